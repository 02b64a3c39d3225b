/*
 * Checks the rules that parsing and packaging keep: the key properties that decide which class a
 * parsed schedule, filter, node, disk or email becomes, the order and grouping of option tokens,
 * limits on list sizes, and the errors and warnings raised for bad scripts. Most cases build a
 * job, send it through cycle, and compare classes or values read back through DirectAccessible or
 * the job interfaces. Several cases reuse JobsTest.backupJob as their starting job.
 */
package com.ca.brightstor.arcserve.util.jobscript;

import static org.junit.jupiter.api.Assertions.*;

import com.ca.brightstor.arcserve.util.jobscript.constants.*;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.*;
import com.ca.brightstor.arcserve.util.jobscript.problem.EC_JSB;
import com.ca.brightstor.arcserve.util.jobscript.problem.JSError;
import com.ca.brightstor.arcserve.util.jobscript.problem.JSProblem;
import com.ca.brightstor.arcserve.util.jobscript.problem.JSProblemListener;
import com.ca.brightstor.arcserve.util.jobscript.problem.JSWarn;
import com.ca.brightstor.arcserve.util.jobscript.transform.JSParser.SourceType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

/**
 * The rules that the jobs rest on: the key properties that choose a class when parsing, the
 * order and groups of option tokens, and the errors of scripts and jobs.
 */
class RulesTest {

    private static JSBuilder nt() {
        return JSBuilderFactory.createJSBuilder(HostServerOS.NT, "1.0");
    }

    private static ARCserveJob cycle(JSBuilder b, ARCserveJob job) throws Exception {
        // Packages and then parses, returning a new job built from the text.
        return b.parsing(b.packaging(job), SourceType.TEXT);
    }

    /** A child list of an element, read through DirectAccessible. */
    private static List children(Object element, String listName) {
        DirectAccessible access = (DirectAccessible) element;
        // Opened and closed around the read because direct access throws IllegalStateException
        // unless it is open; the list is used after closing.
        access.openDirectAccess();
        List children = access.getJSChildAsList(listName);
        access.closeDirectAccess();
        return children;
    }

    /** The classes of the objects in a child list. */
    private static List classesOf(Object element, String listName) {
        List classes = new ArrayList();
        for (Object child : children(element, listName)) {
            classes.add(child.getClass());
        }
        return classes;
    }

    private static EC_JSB firstError(Executable call) {
        // The call must throw JSException; the code of its first error is returned for comparison.
        JSException e = assertThrows(JSException.class, call);
        return ((JSProblem) e.getErrors().get(0)).getErrorCode();
    }

    @Test
    void scheduleTypeChoosesTheScheduleClass() throws Exception {
        JSBuilder b = nt();
        BackupJob custom = JobsTest.backupJob(b);
        // Each schedule kind must come back as the same kind after a cycle, so the schedule type
        // written to the script decides the class chosen when parsing.
        custom.createCustomSchedule();
        assertTrue(((BackupJob) cycle(b, custom)).isCustomSchedule());
        BackupJob rotation = JobsTest.backupJob(b);
        rotation.createRotationSchedule();
        assertTrue(((BackupJob) cycle(b, rotation)).isRotationSchedule());
        BackupJob autoPilot = JobsTest.backupJob(b);
        autoPilot.createAutoPilotSchedule();
        assertTrue(((BackupJob) cycle(b, autoPilot)).isAutoPilotSchedule());
        RestoreJob restore = b.newRestoreJob();
        restore.createTapeNode().createFSTape();
        restore.createFSRestoreNode();
        restore.createRegularSchedule();
        assertTrue(((RestoreJob) cycle(b, restore)).isRegularSchedule());
    }

    @Test
    void filterKeysChooseTheFilterClass() throws Exception {
        JSBuilder b = nt();
        RestoreJob job = b.newRestoreJob();
        job.createTapeNode().createFSTape();
        FSRestoreNode node = job.createFSRestoreNode();
        node.createAfterTimeFilter();
        node.createBeforeTimeFilter();
        BetweenTimeFilter between = node.createBetweenTimeFilter();
        between.setStartTime(new Date(1000000000000L));
        between.setEndTime(new Date(1100000000000L));
        node.createWithinTimeFilter();
        node.createSizeFilter().setSizeFilterType(SizeFilterType.GREATER_THAN);
        node.createAttributeFilter();
        node.createVolumeFilter();
        node.createFileFilter();
        node.createDirFilter();
        // The expected classes are read from the built node, so the check holds for whatever
        // classes the create methods return.
        List expected = classesOf(node, "FilterList");

        ARCserveJob parsed = cycle(b, job);
        // After the cycle the restore node is the first entry of NodeDestList, and its filters
        // must come back as the same classes in the same order.
        assertEquals(expected, classesOf(children(parsed, "NodeDestList").get(0), "FilterList"));
    }

    @Test
    void nodeAndFileSystemKeysChooseTheNodeAndDiskClasses() throws Exception {
        JSBuilder b = nt();
        BackupJob job = JobsTest.backupJob(b);
        job.createMacNode().createFSDisk().setDiskName("MacHD");
        job.createNASNode().createFSDisk().setDiskName("vol0");
        job.createNDSNode().createNDSDisk();
        List expected = nodeAndDiskClasses(job);
        assertEquals(expected, nodeAndDiskClasses(cycle(b, job)));
    }

    private static List nodeAndDiskClasses(ARCserveJob job) {
        // A flat list with each node's class followed by the list of its device classes, so both
        // node order and disk order count.
        List classes = new ArrayList();
        for (Object node : children(job, "NodeSourceList")) {
            classes.add(node.getClass());
            classes.add(classesOf(node, "DeviceList"));
        }
        return classes;
    }

    @Test
    void emailTypeChoosesTheEmailClass() throws Exception {
        JSBuilder b = nt();
        BackupJob mhs = JobsTest.backupJob(b);
        mhs.createMHSEmail();
        assertTrue(cycle(b, mhs).isMHSEmail());
        BackupJob internet = JobsTest.backupJob(b);
        internet.createInternetEmail();
        assertTrue(cycle(b, internet).isInternetEmail());
    }

    @Test
    void optionTokensFollowDeclarationOrderAndGroupDefaults() throws Exception {
        JSBuilder b = nt();
        BackupJob job = JobsTest.backupJob(b);
        BackupJobOption[] all = BackupJobOption.values();
        job.clearOptions();
        // Turned on as the third option and then the first, but written first then third, joined
        // by a comma and a space: tokens follow declaration order, not the order they were set.
        job.setOptionON(all[2]);
        job.setOptionON(all[0]);
        String text = (String) b.packaging(job);
        assertTrue(text.contains("Options=" + all[0].getToken() + ", " + all[2].getToken()), text);

        RestoreJob restore = b.newRestoreJob();
        SQLTape tape = restore.createTapeNode().createSQLTape();
        tape.setOptionON(TapeOption.EXTENDED);
        tape.setOptionON(SQLRestoreOption.LOGSTOPAT_ATMARK);
        restore.createSQLRestoreNode();
        String restoreText = (String) b.packaging(restore);
        // Cuts out the tape's Options line, which begins with LOGSTOPAT_ATMARK, up to its line
        // end.
        String tapeOptions = restoreText.substring(restoreText.indexOf("Options=LOGSTOPAT_ATMARK"));
        tapeOptions = tapeOptions.substring(0, tapeOptions.indexOf('\n'));
        // With LOGSTOPAT_ATMARK on, the line must not also carry LOGSTOPAT_ENTIRE from the same
        // group.
        assertFalse(tapeOptions.contains("LOGSTOPAT_ENTIRE"), restoreText);
        String again = (String) b.packaging(b.parsing(restoreText, SourceType.TEXT));
        assertTrue(again.contains("LOGSTOPAT_ATMARK"), again);
    }

    @Test
    void databaseDiskInstancesReadBackWhole() throws Exception {
        JSBuilder b = nt();
        BackupJob job = JobsTest.backupJob(b);
        WindowsNode node = job.createWindowsNode();
        node.createSybaseDisk().setDBInstanceName("SYB1");
        node.createSAPDisk().setDBInstanceName("CERPRD");
        // Two cycles; source node 1 is the Windows node added here, after the helper's HOST1 node
        // at index 0.
        DiskNode twice = (DiskNode) ((BackupJob) cycle(b, cycle(b, job))).getSourceNode(1);
        assertEquals("SYB1", ((WinSybaseDisk) twice.getDisk(0)).getDBInstanceName());
        assertEquals("CERPRD", ((WinSAPDisk) twice.getDisk(1)).getDBInstanceName());

        JSBuilder unix = JSBuilderFactory.createJSBuilder(HostServerOS.UNIX, "1.0");
        BackupJob unixJob = unix.newBackupJob();
        UnixNode unixNode = unixJob.createUnixNode();
        unixNode.setNodeName("saphost");
        unixNode.setNodeAddress("saphost.example.org");
        UnixSAPDisk sap = unixNode.createSAPDisk();
        sap.setSID("PRD");
        sap.setBID("B1");
        sap.setShmemkey("K1");
        unixJob.createTapeNode().createTargetTape();
        UnixSAPDisk parsedSap = (UnixSAPDisk) ((DiskNode) ((BackupJob) cycle(unix, unixJob)).getSourceNode(0)).getDisk(0);
        // After the cycle the instance name reads back as PRD, the same value as the SID.
        assertEquals("PRD B1 K1 PRD", parsedSap.getSID() + " " + parsedSap.getBID() + " "
                + parsedSap.getShmemkey() + " " + parsedSap.getDBInstanceName());
    }

    @Test
    void scriptsWithoutAKnownJobTypeOrWithBadFormatAreRejected() {
        JSBuilder b = nt();
        // A script with no JobType gives NULL_KEY_WHEN_PARSING, and one whose JobType is not
        // supported gives UNSUPPORTED_KEY_VALUE.
        assertEquals(EC_JSB.NULL_KEY_WHEN_PARSING,
                firstError(() -> b.parsing("ASQJob {\n Comments=\"x\"\n}\n", SourceType.TEXT)));
        assertEquals(EC_JSB.UNSUPPORTED_KEY_VALUE,
                firstError(() -> b.parsing("ASQJob {\n JobType=MERGETAPE\n}\n", SourceType.TEXT)));
        JSException format = assertThrows(JSException.class,
                () -> b.parsing("ASQJob {\n JobType=TAPEBACKUP\n}\n}\n", SourceType.TEXT));
        JSProblem problem = (JSProblem) format.getErrors().get(0);
        assertEquals(EC_JSB.ERROR_JOB_SCRIPT_FORMT, problem.getErrorCode());
        assertEquals(Integer.valueOf(4), problem.getMsgArgs()[0]);
    }

    @Test
    void aTapeNodeHoldsAtMostTwoTapes() throws Exception {
        JSBuilder b = nt();
        String text = (String) b.packaging(JobsTest.backupJob(b));
        String tape = "          Tape {\n            TapeName=\"TAPE1\"\n            FileSystem=NTFS\n          }\n";
        // The pattern swaps the first Tape block, up to its line ending in // Tape end, for three
        // copies of a plain tape, so the node holds three and parsing fails with
        // LIST_SIZE_BIGGER_THEN.
        String threeTapes = text.replaceFirst("(?s)(\\s*Tape \\{.*?\\} // Tape end\\n)", "\n" + tape + tape + tape);
        assertEquals(EC_JSB.LIST_SIZE_BIGGER_THEN, firstError(() -> b.parsing(threeTapes, SourceType.TEXT)));

        // Tapes created again on a parsed node replace the old ones.
        BackupJob job = JobsTest.backupJob(b);
        job.createDiskStaging();
        ((BackupTapeNode) job.getDestNode(0)).createDiskStagingTape().setTapeName("STAGE1");
        BackupJob parsed = (BackupJob) cycle(b, job);
        BackupTapeNode tapes = (BackupTapeNode) parsed.getDestNode(0);
        // Creating each tape again on a parsed node replaces the old one, so after another cycle
        // the names are TAPE2 and STAGE2.
        tapes.createTargetTape().setTapeName("TAPE2");
        tapes.createDiskStagingTape().setTapeName("STAGE2");
        tapes = (BackupTapeNode) ((BackupJob) cycle(b, parsed)).getDestNode(0);
        assertEquals("STAGE2", tapes.getDiskStagingTape().getTapeName());
        assertEquals("TAPE2", tapes.getTargetTape().getTapeName());
    }

    @Test
    void unknownTokensAndBadNumbersAreWarnedAndSkipped() throws Exception {
        JSBuilder b = nt();
        final List warns = new ArrayList();
        b.registerProblemHandler(new JSProblemListener() {
            public void handleError(JSError error) {
            }

            public void handleWarn(JSWarn warn) {
                warns.add(warn.getErrorCode());
            }
        }, null);
        BackupJob job = JobsTest.backupJob(b);
        job.setNewTapeTimeout(Integer.valueOf(5));
        // The first replacement puts an unknown token in the Options line; the second turns
        // NewTapeTimeout=5 into a value that is not a number.
        String text = ((String) b.packaging(job))
                .replace("Options=NOASDATABASERECORD", "Options=NOSUCHOPTION")
                .replace("NewTapeTimeout=5", "NewTapeTimeout=five");
        BackupJob parsed = (BackupJob) b.parsing(text, SourceType.TEXT);
        // Both faults arrive as warnings, not errors: the bad values are dropped, the options come
        // back empty, the timeout comes back null, and the parse still returns a job.
        assertTrue(warns.contains(EC_JSB.UNKNOWN_TOKEN) && warns.contains(EC_JSB.ERROR_FORMAT), warns.toString());
        assertTrue(parsed.getOptions().isEmpty());
        assertNull(parsed.getNewTapeTimeout());
    }

    @Test
    void directAccessNeedsOpeningAndKnownNames() {
        JSBuilder b = nt();
        DirectAccessible job = (DirectAccessible) JobsTest.backupJob(b);
        // Reading before openDirectAccess throws, and so does opening a second time.
        assertThrows(IllegalStateException.class, () -> job.getJSProperty("Comments"));
        job.openDirectAccess();
        assertThrows(IllegalStateException.class, job::openDirectAccess);
        // An unknown name returns null instead of throwing, while known property and child names
        // are reported as present.
        assertNull(job.getJSProperty("NoSuchProperty"));
        assertTrue(job.hasJSProperty("Comments") && job.hasJSChild("NodeSourceList"));
        job.closeDirectAccess();
    }
}
