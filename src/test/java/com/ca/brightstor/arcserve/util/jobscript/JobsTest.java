/*
 * Exercises the job script library through builders obtained from JSBuilderFactory. Each test
 * builds backup or restore jobs through their interfaces and packages them to script text, XML
 * text or a DOM. Many tests then parse that output back from strings, streams, files or DOM trees
 * and compare it with JSElementDefUtil.checkEquality, or require identical text. Builder settings
 * such as writers, readers, validity checks, output flags and problem handlers are changed only on
 * a builder created in the same test, so the tests do not depend on each other's order.
 */
package com.ca.brightstor.arcserve.util.jobscript;

import static org.junit.jupiter.api.Assertions.*;

import com.ca.brightstor.arcserve.util.jobscript.constants.*;
import com.ca.brightstor.arcserve.util.jobscript.container.JSElementDefUtil;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.*;
import com.ca.brightstor.arcserve.util.jobscript.problem.EC_JSB;
import com.ca.brightstor.arcserve.util.jobscript.problem.JSError;
import com.ca.brightstor.arcserve.util.jobscript.problem.JSProblem;
import com.ca.brightstor.arcserve.util.jobscript.problem.JSProblemFilter;
import com.ca.brightstor.arcserve.util.jobscript.problem.JSProblemListener;
import com.ca.brightstor.arcserve.util.jobscript.problem.JSWarn;
import com.ca.brightstor.arcserve.util.jobscript.transform.JSHolderBridge;
import com.ca.brightstor.arcserve.util.jobscript.transform.JSParser.SourceType;
import com.ca.brightstor.arcserve.util.jobscript.transform.JSWriter;
import com.ca.brightstor.arcserve.util.jobscript.transform.SimpleTransformer;
import com.ca.brightstor.arcserve.util.jobscript.transform.text.TextJSReader;
import com.ca.brightstor.arcserve.util.jobscript.transform.text.TextJSWriter;
import com.ca.brightstor.arcserve.util.jobscript.transform.xml.XmlJSReader;
import com.ca.brightstor.arcserve.util.jobscript.transform.xml.XmlJSWriter;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;

/**
 * One test for each job the library offers, each through JSBuilderFactory as a caller would.
 */
class JobsTest {

    /**
     * Each test calls this itself instead of sharing a builder field, so writers, readers and
     * flags changed in one test are not held on a shared object.
     */
    private static JSBuilder nt() {
        return JSBuilderFactory.createJSBuilder(HostServerOS.NT, "1.0");
    }

    /** A backup job with a Windows node, a disk with two items, a target tape and an option. */
    static BackupJob backupJob(JSBuilder b) {
        BackupJob job = b.newBackupJob();
        job.setComments("nightly");
        // The first disk item names one file under \docs, and the second is created and given its
        // path in a single chain, so the disk ends with two items.
        WindowsNode node = job.createWindowsNode();
        node.setNodeName("HOST1");
        FSDisk disk = node.createFSDisk();
        disk.setDiskName("C:");
        FSDiskItem item = disk.createDiskItem();
        item.setPath("\\docs");
        item.addFile("a.txt");
        disk.createDiskItem().setPath("\\src");
        // The target tape name TAPE1 is what the XML, Unix bridge and transformer tests later look
        // for in their output.
        job.createTapeNode().createTargetTape().setTapeName("TAPE1");
        // Turns on whichever BackupJobOption is declared first, so the helper does not depend on
        // any particular option's name.
        job.setOptionON(BackupJobOption.values()[0]);
        return job;
    }

    /**
     * The source object must match the SourceType. The callers below pass a String for TEXT and
     * FILE_NAME, an InputStream for INPUT_STREAM and a Document for DOM_TREE.
     */
    private static ARCserveJob parse(JSBuilder b, Object src, SourceType type) throws Exception {
        return b.parsing(src, type);
    }

    @Test
    void builderForEachPlatform() throws Exception {
        // Runs the same minimal job on both platforms. The version string is free text here, and
        // the builder must report the platform it was made for.
        for (HostServerOS os : new HostServerOS[] {HostServerOS.NT, HostServerOS.UNIX}) {
            JSBuilder b = JSBuilderFactory.createJSBuilder(os, "any version");
            assertEquals(os, b.getTargetPlatform());
            BackupJob job = b.newBackupJob();
            // A tape node with one bare target tape is enough for the packaged text to carry
            // JobType=TAPEBACKUP.
            job.createTapeNode().createTargetTape();
            assertTrue(((String) b.packaging(job)).contains("JobType=TAPEBACKUP"));
        }
    }

    @Test
    void backupJobFilledThroughInterfacesRoundTrips() throws Exception {
        JSBuilder b = nt();
        BackupJob job = backupJob(b);
        // A second Windows node is added beside the helper's HOST1 and cast to DiskNode to reach
        // the filter and disk factory methods through that interface.
        DiskNode node = (DiskNode) job.createWindowsNode();
        node.setNodeName("HOST2");
        SizeFilter size = node.createSizeFilter();
        assertEquals(FilterType.SIZE, size.getFilterType(), "the template's default");
        // BETWEEN uses both bounds, here 10 KB as the first size and 20 MB as the second, each
        // size paired with its own multiple type.
        size.setSizeFilterType(SizeFilterType.BETWEEN);
        size.setSize(Long.valueOf(10));
        size.setMultipleType(SizeFilterMultipleType.KB);
        size.setSize2(Long.valueOf(20));
        size.setMultipleType2(SizeFilterMultipleType.MB);
        node.createBeforeTimeFilter();
        node.createFSDisk().setDiskName("D:");
        // The rotation schedule is created but never configured, yet its presence must put
        // ScheduleType=ROTATION into the text.
        RotationSchedule rotation = job.createRotationSchedule();
        ((InternetEmailInfo) job.createInternetEmail()).setAddress("ops@example.org");
        // The notification targets are checked below only by their values appearing in the
        // packaged text, while the size filter shows up as FILESIZE.
        job.createFax().setFaxNumber("555-0100");
        job.createPrintQueue().setQueueName("Q1");

        String text = (String) b.packaging(job);
        for (String s : new String[] {"ScheduleType=ROTATION", "555-0100", "Q1", "example.org", "FILESIZE"}) {
            assertTrue(text.contains(s), s + " in " + text);
        }
        // The round trip is checked three ways: the parsed object is a BackupJob, it equals the
        // built job member for member, and packaging it again gives exactly the same text.
        ARCserveJob parsed = parse(b, text, SourceType.TEXT);
        assertTrue(parsed instanceof BackupJob);
        assertTrue(JSElementDefUtil.checkEquality(job, parsed));
        assertEquals(text, b.packaging(parsed));
    }

    @Test
    void restoreJobFilledThroughInterfacesRoundTrips() throws Exception {
        JSBuilder b = nt();
        RestoreJob job = b.newRestoreJob();
        // The source side is a tape node on HOST1 holding one tape with one item. The destination
        // is a file system node with a directory and a time filter.
        RestoreTapeNode source = job.createTapeNode();
        source.setNodeName("HOST1");
        FSTape tape = source.createFSTape();
        tape.setTapeName("TAPE1");
        tape.createTapeItem();
        FSRestoreNode dest = job.createFSRestoreNode();
        dest.setDestinationDir("D:\\restore");
        BetweenTimeFilter between = dest.createBetweenTimeFilter();
        // The start time is earlier than the end time by 100000000000 milliseconds. The validity
        // test reverses this order to force BETWEEN_TIME_ERROR.
        between.setStartTime(new Date(1000000000000L));
        between.setEndTime(new Date(1100000000000L));
        job.createRegularSchedule().setRepeatDays(Integer.valueOf(2));

        String text = (String) b.packaging(job);
        ARCserveJob parsed = parse(b, text, SourceType.TEXT);
        assertTrue(parsed instanceof RestoreJob);
        assertTrue(JSElementDefUtil.checkEquality(job, parsed));
        assertEquals(text, b.packaging(parsed));

        // A NetWare directory restore keeps its node name, which NDS holds in NodeAddress, and a
        // single separator in the path.
        RestoreJob nds = b.newRestoreJob();
        // With the original location option on, node NW1 and tape path \ROOT are expected to give
        // Path="\\NW1\ROOT" in the script text, with one separator between the two parts.
        nds.setOptionON(RestoreJobOption.ORGINAL_LOCATION);
        RestoreTapeNode ndsNode = nds.createTapeNode();
        ndsNode.setNodeType(NodeType.NDS);
        ndsNode.setNodeName("NW1");
        NDSTape ndsTape = ndsNode.createNDSTape();
        ndsTape.setPath("\\ROOT");
        nds.createFSRestoreNode();
        String ndsText = (String) b.packaging(nds);
        assertTrue(ndsText.contains("NodeAddress=\"NW1\"") && ndsText.contains("Path=\"\\\\NW1\\ROOT\""), ndsText);

        // The Exchange document node's default password reaches the tapes.
        RestoreJob exchange = b.newRestoreJob();
        RestoreTapeNode exchangeSource = exchange.createTapeNode();
        exchangeSource.setNodeName("EX1");
        exchangeSource.createExchangeDocTape();
        // The default password is set only on the destination node, yet the test expects it in the
        // tape's FilterString after a P prefix.
        exchange.createExchangeDocRestoreNode().setDefaultPassword("secret");
        assertTrue(((String) b.packaging(exchange)).contains("FilterString=\"P secret\""));

        // A Unix Sybase restore's dump option reads back from its number, apart from a dry run.
        JSBuilder unix = JSBuilderFactory.createJSBuilder(HostServerOS.UNIX, "1.0");
        RestoreJob sybase = unix.newRestoreJob();
        sybase.createTapeNode();
        sybase.createUnixSybaseRestoreNode().setDatabaseOptionON(UnixSybaseRestoreOption.DUMP_SYBASE);
        // The packaged text names the option DUMPSYBASE. Swapping that for its numeric value
        // checks that the parser also accepts the number and maps it back to DUMP_SYBASE alone,
        // leaving DRYRUN off.
        String sybaseText = ((String) unix.packaging(sybase)).replace("DatabaseOptions=DUMPSYBASE",
                "DatabaseOptions=" + UnixSybaseRestoreOption.DUMP_SYBASE.getNumValue());
        // Index 0 is the only destination node, the Sybase node created above.
        UnixSybaseRestoreNode sybaseNode = (UnixSybaseRestoreNode) ((RestoreJob) parse(unix, sybaseText, SourceType.TEXT)).getDestNode(0);
        assertTrue(sybaseNode.isDatabaseOptionON(UnixSybaseRestoreOption.DUMP_SYBASE), sybaseText);
        assertFalse(sybaseNode.isDatabaseOptionON(UnixSybaseRestoreOption.DRYRUN), sybaseText);
    }

    @Test
    void packagingFlagsShapeTheText() throws Exception {
        JSBuilder b = nt();
        BackupJob job = backupJob(b);
        // While dates are output as integers, 1200000000000 milliseconds is written as
        // SubmitTime=1200000000, the value in whole seconds.
        job.createCustomSchedule().setSubmitTime(new Date(1200000000000L));
        String plain = (String) b.packaging(job);
        assertTrue(plain.contains("SubmitTime=1200000000"), plain);
        // With default settings, null properties are left out, so no Owner= line appears.
        assertFalse(plain.contains("Owner="));

        // After these two switches the date is no longer that integer and null properties such as
        // Owner appear, yet the text must still parse back to an equal job.
        b.setOutputDateByInteger(false);
        b.setOutputNullProperty(true);
        String dated = (String) b.packaging(job);
        assertFalse(dated.contains("SubmitTime=1200000000"), dated);
        assertTrue(dated.contains("Owner="), dated);
        assertTrue(JSElementDefUtil.checkEquality(job, parse(b, dated, SourceType.TEXT)));

        // The flags set above stay on here. Turning off ordered output must change the text but
        // still leave it parseable to an equal job.
        b.setOutputInOrder(false);
        String unordered = (String) b.packaging(job);
        assertNotEquals(dated, unordered);
        assertTrue(JSElementDefUtil.checkEquality(job, parse(b, unordered, SourceType.TEXT)));

        // A one-property job with a trailing // comment is copied text to text. The writer keeps
        // the comment until FEATURE_GENERATE_COMMENTS is switched off on that same writer
        // instance, which the transformer still holds.
        String commented = "ASQJob {\n JobType=TAPEBACKUP // the type\n}\n";
        TextJSWriter writer = new TextJSWriter();
        SimpleTransformer copy = new SimpleTransformer(new TextJSReader(), writer);
        assertTrue(((String) copy.transform(commented, SourceType.TEXT)).contains("the type"));
        writer.setFeature(JSWriter.FEATURE_GENERATE_COMMENTS, false);
        assertFalse(((String) copy.transform(commented, SourceType.TEXT)).contains("the type"));
    }

    @Test
    void packagingToXmlTextAndDom() throws Exception {
        JSBuilder b = nt();
        BackupJob job = backupJob(b);
        // Replacing the packaging writer makes packaging return XML instead of script text. The
        // same writer object is then switched to return a DOM, so the second result is cast to
        // Document.
        XmlJSWriter writer = new XmlJSWriter();
        b.setPackagingWorkFlowWriter(writer);
        String xml = (String) b.packaging(job);
        assertTrue(xml.contains("<ASQJob>") && xml.contains("<TapeName>TAPE1</TapeName>"), xml);
        writer.setFeature(XmlJSWriter.FEATURE_RETURN_DOM, true);
        Document dom = (Document) b.packaging(job);
        assertEquals("ASQJob", dom.getDocumentElement().getTagName());
    }

    @Test
    void parsingTextFromStringStreamAndFile(@TempDir Path dir) throws Exception {
        JSBuilder b = nt();
        BackupJob job = backupJob(b);
        String text = (String) b.packaging(job);
        Path file = dir.resolve("job.txt");
        // The same packaged text is read three ways, so any difference between the string, stream
        // and file paths shows up as an inequality with the built job.
        Files.writeString(file, text);
        ARCserveJob[] parsed = {
            parse(b, text, SourceType.TEXT),
            parse(b, new ByteArrayInputStream(text.getBytes()), SourceType.INPUT_STREAM),
            parse(b, file.toString(), SourceType.FILE_NAME)};
        for (ARCserveJob p : parsed) {
            assertTrue(JSElementDefUtil.checkEquality(job, p));
        }
    }

    @Test
    void parsingXmlFromTextAndDom() throws Exception {
        JSBuilder b = nt();
        BackupJob job = backupJob(b);
        XmlJSWriter writer = new XmlJSWriter();
        b.setPackagingWorkFlowWriter(writer);
        String xml = (String) b.packaging(job);
        // The DOM feature stays on for this writer until it is set back to false before the media
        // job is packaged.
        writer.setFeature(XmlJSWriter.FEATURE_RETURN_DOM, true);
        Document dom = (Document) b.packaging(job);

        // After the reader is swapped, TEXT sources are read as XML strings and DOM_TREE takes the
        // Document directly.
        b.setParsingWorkFlowReader(new XmlJSReader());
        assertTrue(JSElementDefUtil.checkEquality(job, parse(b, xml, SourceType.TEXT)));
        assertTrue(JSElementDefUtil.checkEquality(job, parse(b, dom, SourceType.DOM_TREE)));

        // A comment among the tapes of a media view restore is not a tape.
        RestoreJob media = b.newRestoreJob();
        media.setRestoreView(RestoreView.MEDIA);
        RestoreTapeNode source = media.createTapeNode();
        source.createGenericTape().setTapeName("M1");
        source.createGenericTape().setTapeName("M2");
        media.createFSRestoreNode();
        writer.setFeature(XmlJSWriter.FEATURE_RETURN_DOM, false);
        // String.replace inserts the XML comment after every <DeviceList> tag. The parsed source
        // node must still count exactly two tapes, M1 and M2.
        String mediaXml = ((String) b.packaging(media)).replace("<DeviceList>", "<DeviceList><!-- tapes -->");
        assertEquals(2, ((RestoreTapeNode) ((RestoreJob) parse(b, mediaXml, SourceType.TEXT)).getSourceNode(0)).sizeTapes());
    }

    @Test
    void validityErrorsAbortAndListenersGetFilteredProblems() throws Exception {
        JSBuilder b = nt();
        BackupJob job = backupJob(b);
        WindowsNode node = job.createWindowsNode();
        node.createFSDisk().setDiskName("E:");
        // Here the start time is later than the end time, the reverse of the restore test, and the
        // validity check reports this as BETWEEN_TIME_ERROR.
        BetweenTimeFilter bad = node.createBetweenTimeFilter();
        bad.setStartTime(new Date(1100000000000L));
        bad.setEndTime(new Date(1000000000000L));

        JSException packaging = assertThrows(JSException.class, () -> b.packaging(job));
        assertEquals(EC_JSB.BETWEEN_TIME_ERROR, ((JSProblem) packaging.getErrors().get(0)).getErrorCode());

        // Checks are turned off only to get the faulty text out, then turned back on, so parsing
        // that text must fail with the same code.
        b.setEnableValidityCheck(false);
        String text = (String) b.packaging(job);
        b.setEnableValidityCheck(true);
        JSException parsing = assertThrows(JSException.class, () -> parse(b, text, SourceType.TEXT));
        assertEquals(EC_JSB.BETWEEN_TIME_ERROR, ((JSProblem) parsing.getErrors().get(0)).getErrorCode());

        // Truncated text with an unclosed Node block fails to parse, and the exception carries at
        // least one problem.
        JSException format = assertThrows(JSException.class,
                () -> parse(b, "ASQJob {\n JobType=TAPEBACKUP\n Node {\n", SourceType.TEXT));
        assertFalse(format.getProblems().isEmpty());

        final List got = new ArrayList();
        // The filter accepts only warnings, so error codes never reach this list. The listener
        // records the code of each problem it receives.
        b.registerProblemHandler(new JSProblemListener() {
            public void handleError(JSError error) {
                got.add(error.getErrorCode());
            }

            public void handleWarn(JSWarn warn) {
                got.add(warn.getErrorCode());
            }
        }, new JSProblemFilter() {
            public boolean accept(JSProblem problem) {
                return problem.isJSWarn();
            }
        });
        String good = (String) b.packaging(backupJob(b));
        // The only change to valid text is an extra Unknown=1 line. Parsing must not throw, and it
        // must yield exactly one warning, REDUNDANT_PROPERTY.
        parse(b, good.replace("JobType=TAPEBACKUP", "JobType=TAPEBACKUP\n Unknown=1"), SourceType.TEXT);
        assertEquals(List.of(EC_JSB.REDUNDANT_PROPERTY), got);
    }

    @Test
    void simpleTransformerConvertsTextToXmlAndBack() throws Exception {
        JSBuilder b = nt();
        String text = (String) b.packaging(backupJob(b));
        // Text goes to XML through one transformer, then back through a second transformer with
        // the reader and writer kinds swapped.
        String xml = (String) new SimpleTransformer(new TextJSReader(), new XmlJSWriter()).transform(text, SourceType.TEXT);
        assertTrue(xml.contains("<TapeName>TAPE1</TapeName>"), xml);
        String back = (String) new SimpleTransformer(new XmlJSReader(), new TextJSWriter()).transform(xml, SourceType.TEXT);
        // The regex strips all whitespace and double quotes before comparing, so layout and
        // quoting are the only differences the round trip may introduce.
        assertEquals(text.replaceAll("[\\s\"]+", ""), back.replaceAll("[\\s\"]+", ""));
    }

    @Test
    void directAccessReadsAndSetsMembersByScriptName() throws Exception {
        JSBuilder b = nt();
        BackupJob job = backupJob(b);
        // Members are reached by their script names, such as Comments and NodeSourceList. Each
        // object is opened before use and closed afterwards, the child before its parent.
        DirectAccessible access = (DirectAccessible) job;
        access.openDirectAccess();
        assertEquals("nightly", access.getJSPropertyAsString("Comments"));
        access.setJSProperty("Comments", "weekly");
        List sources = access.getJSChildAsList("NodeSourceList");
        // The first source node is the helper's HOST1 node, since the helper creates it before any
        // other.
        DirectAccessible node = (DirectAccessible) sources.get(0);
        node.openDirectAccess();
        assertEquals("HOST1", node.getJSProperty("NodeName"));
        node.closeDirectAccess();
        access.closeDirectAccess();
        // The Comments value set through direct access must appear quoted in text packaged after
        // access is closed.
        String text = (String) b.packaging(job);
        assertTrue(text.contains("Comments=\"weekly\""), text);
    }

    @Test
    void bridgeCarriesAJobFromNtToUnix() throws Exception {
        JSBuilder source = nt();
        JSBuilder target = JSBuilderFactory.createJSBuilder(HostServerOS.UNIX, "1.0");
        BackupJob job = backupJob(source);
        // After setup, packaging on the source builder returns a job object rather than text. That
        // object is bound to the Unix builder's platform, so the Unix builder can package it to
        // text.
        JSHolderBridge.setup(source, target);
        ARCserveJob carried = (ARCserveJob) source.packaging(job);
        assertSame(target.getTargetPlatform(), carried.getContainer().getTargetPlatform());
        assertTrue(((String) target.packaging(carried)).contains("TapeName=\"TAPE1\""));
    }

    @Test
    void problemMessagesInALocale() {
        // The message pattern fills its two placeholders in order, A first and then B.
        assertEquals("The property [A] at [B] cannot be null.", EC_JSB.NULL_PROPERTY.format(Locale.ENGLISH, "A", "B"));
    }

    @Test
    void jobComparisonTellsEqualFromChangedMembers() throws Exception {
        JSBuilder b = nt();
        BackupJob job = b.newBackupJob();
        BackupTape tape = job.createTapeNode().createTargetTape();
        // 4000000001 is above Integer.MAX_VALUE (2147483647), so an equal round trip shows the
        // full long value survives.
        tape.setLongSessionNumber(Long.valueOf(4000000001L));
        BackupJob parsed = (BackupJob) parse(b, b.packaging(job), SourceType.TEXT);
        assertTrue(JSElementDefUtil.checkEquality(job, parsed));
        // Raising the value by one on the original tape must make the comparison fail, since the
        // parsed copy keeps the old number.
        tape.setLongSessionNumber(Long.valueOf(4000000002L));
        assertFalse(JSElementDefUtil.checkEquality(job, parsed));
    }

    @Test
    void sqlServerAgentBackupAndRestoreRoundTrip() throws Exception {
        JSBuilder b = nt();
        BackupJob backup = b.newBackupJob();
        // The SQL disk carries an instance name, a server version and one item holding a file
        // group and a file data2 in group SECONDARY.
        SQLDisk disk = backup.createWindowsNode().createSQLDisk();
        disk.setDBInstanceName("SALES");
        disk.setSQLServerVersion(SQLServerVersion.VER_2005);
        SQLDiskItem item = disk.createDiskItem();
        item.addSQLGroup("PRIMARY");
        item.addSQLFile("SECONDARY", "data2");
        backup.createTapeNode().createTargetTape();
        String text = (String) b.packaging(backup);
        BackupJob parsed = (BackupJob) parse(b, text, SourceType.TEXT);
        assertTrue(JSElementDefUtil.checkEquality(backup, parsed));
        SQLDisk parsedDisk = (SQLDisk) ((DiskNode) parsed.getSourceNode(0)).getDisk(0);
        assertEquals("SALES", parsedDisk.getDBInstanceName());
        assertEquals(SQLServerVersion.VER_2005, parsedDisk.getSQLServerVersion());
        // Groups keep one prefix however often the script is parsed and packaged.
        String twice = (String) b.packaging(parse(b, (String) b.packaging(parse(b, text, SourceType.TEXT)), SourceType.TEXT));
        assertEquals(text, twice);
        assertTrue(twice.contains("filegroup PRIMARY"), twice);
        assertFalse(twice.contains("filegroup filegroup"), twice);

        RestoreJob restore = b.newRestoreJob();
        SQLTape tape = restore.createTapeNode().createSQLTape();
        tape.setOptionON(TapeOption.EXTENDED);
        tape.addSQLGroup("PRIMARY");
        tape.addSQLFile("SECONDARY", "data2");
        // The move rule sends data2 in SECONDARY to E:\data. It and the EXTENDED option must
        // survive one round trip, and a second round trip must give identical text.
        tape.addSQLFileMoveRule("SECONDARY", "data2", "E:\\data");
        restore.createSQLRestoreNode();
        String restoreText = (String) b.packaging(restore);
        assertTrue(restoreText.contains("E:\\data"), restoreText);
        String again = (String) b.packaging(parse(b, restoreText, SourceType.TEXT));
        assertTrue(again.contains("E:\\data") && again.contains("filegroup PRIMARY") && again.contains("Options=EXTENDED"), again);
        assertEquals(again, b.packaging(parse(b, again, SourceType.TEXT)));

        // On a Unix server the tape's SQL restore options reach the script and read back, also
        // from their number, where renaming the database keeps a bit of its own.
        JSBuilder unix = JSBuilderFactory.createJSBuilder(HostServerOS.UNIX, "1.0");
        RestoreJob unixRestore = unix.newRestoreJob();
        RestoreTapeNode agent = unixRestore.createTapeNode();
        // On the Unix builder, the source node is typed as a Windows agent node before its SQL
        // tape is created.
        agent.setNodeType(NodeType.NT_AGENT);
        SQLTape unixTape = agent.createSQLTape();
        unixTape.setOptionON(TapeOption.EXTENDED);
        unixTape.setOptionON(SQLRestoreOption.SPECIAL_DBNAMEAS);
        unixRestore.createSQLRestoreNode();
        String unixText = (String) unix.packaging(unixRestore);
        // Because .* stops at a line end, replaceFirst cuts the rest of that Options line after
        // SPECIAL_DBNAMEAS and leaves only that option's number. Both forms must read back with it
        // on and DBCC_NOFAILOFFLINETABLE off.
        String numeric = unixText.replaceFirst("Options=SPECIAL_DBNAMEAS.*",
                "Options=" + SQLRestoreOption.SPECIAL_DBNAMEAS.getNumValue());
        for (String s : new String[] {unixText, numeric}) {
            SQLTape read = (SQLTape) ((RestoreTapeNode) ((RestoreJob) parse(unix, s, SourceType.TEXT)).getSourceNode(0)).getTape(0);
            assertTrue(read.isOptionON(SQLRestoreOption.SPECIAL_DBNAMEAS), s);
            assertFalse(read.isOptionON(SQLRestoreOption.DBCC_NOFAILOFFLINETABLE), s);
        }
    }
}
