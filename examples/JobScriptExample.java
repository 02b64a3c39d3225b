/*
 * Builds a job script one of two ways and prints it in both text and XML form through a single
 * JSBuilder. With no arguments, it builds a backup job in code, then packages, prints and parses
 * it. With a file argument, it parses the file as text or XML and prints it as text. Both paths
 * then swap in the XML writer to print the same job as XML. The builder's reader and writer are
 * shared state, so each swap is set back to the text variant once it is used. Any JSException
 * lists its problems on stderr and ends the process with status 1.
 */
import com.ca.brightstor.arcserve.util.jobscript.JSBuilder;
import com.ca.brightstor.arcserve.util.jobscript.JSBuilderFactory;
import com.ca.brightstor.arcserve.util.jobscript.JSException;
import com.ca.brightstor.arcserve.util.jobscript.constants.BackupJobOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.HostServerOS;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.BackupJob;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.CustomSchedule;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.FSDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.FSDiskItem;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WindowsNode;
import com.ca.brightstor.arcserve.util.jobscript.transform.JSParser;
import com.ca.brightstor.arcserve.util.jobscript.transform.text.TextJSReader;
import com.ca.brightstor.arcserve.util.jobscript.transform.text.TextJSWriter;
import com.ca.brightstor.arcserve.util.jobscript.transform.xml.XmlJSReader;
import com.ca.brightstor.arcserve.util.jobscript.transform.xml.XmlJSWriter;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Builds a small backup job, prints its text job script and parses it back into XML; or, given a
 * job script file (XML when it starts with '<'), parses it and prints it as text and as XML.
 */
public class JobScriptExample {
    public static void main(String[] args) throws Exception {
        // Created for NT hosts at version "1.0"; every packaging and parsing call below goes
        // through this one builder.
        JSBuilder builder = JSBuilderFactory.createJSBuilder(HostServerOS.NT, "1.0");
        try {
            ARCserveJob job;
            if (args.length == 0) {
                BackupJob backup = builder.newBackupJob();
                backup.setComments("Example backup");
                WindowsNode node = backup.createWindowsNode();
                node.setNodeName("HOST1");
                FSDisk disk = node.createFSDisk();
                disk.setDiskName("C:");
                FSDiskItem item = disk.createDiskItem();
                item.setPath("\\Documents");
                item.addFile("report.txt");
                item.addFile("notes.txt");
                backup.createTapeNode().createTargetTape().setTapeName("TAPE1");
                // Turns on the first declared backup option; the index throws
                // ArrayIndexOutOfBoundsException if the class declares none.
                backup.setOptionON(BackupJobOption.values()[0]);
                CustomSchedule schedule = backup.createCustomSchedule();
                schedule.setRepeatDays(Integer.valueOf(1));
                // The builder's default writer yields the script as a String, hence the cast; the
                // text is then parsed back into a job for the XML output below.
                String text = (String) builder.packaging(backup);
                System.out.println(text);
                job = builder.parsing(text, JSParser.SourceType.TEXT);
            } else {
                // Read only to detect the format, decoded with the platform charset; the parser
                // opens the file again by name. An unreadable file ends main with an IOException,
                // which the JSException handler does not catch.
                String content = new String(Files.readAllBytes(Paths.get(args[0])));
                // Leading whitespace is ignored, so blank lines followed by '<' still count as
                // XML; any other content keeps the default reader.
                if (content.trim().startsWith("<")) {
                    builder.setParsingWorkFlowReader(new XmlJSReader());
                }
                job = builder.parsing(args[0], JSParser.SourceType.FILE_NAME);
                // Puts the text reader back once parsing is done, so the builder is not left
                // reading XML.
                builder.setParsingWorkFlowReader(new TextJSReader());
                System.out.println(builder.packaging(job));
            }
            // Both branches reach this point with a job, either built or parsed, and package it as
            // XML before the text writer is restored.
            builder.setPackagingWorkFlowWriter(new XmlJSWriter());
            System.out.println(builder.packaging(job));
            builder.setPackagingWorkFlowWriter(new TextJSWriter());
        } catch (JSException e) {
            // Each problem is printed on its own line, and the exit status 1 tells callers the
            // script was rejected.
            for (Object problem : e.getProblems()) {
                System.err.println(problem);
            }
            System.exit(1);
        }
    }
}
