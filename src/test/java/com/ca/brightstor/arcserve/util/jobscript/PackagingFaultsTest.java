/*
 * Covers packaging and parsing cases that depend on order and repetition: a disk staging tape next
 * to the target tape, long and set-valued properties in both output orders, node names on restore
 * tape nodes, the Notes backup id prefix, and the text of a redundant property warning. Most cases
 * package a job, parse the text back and package it again, expecting the same text. Some cases
 * instead check that packaging throws.
 */
package com.ca.brightstor.arcserve.util.jobscript;

import static org.junit.jupiter.api.Assertions.*;

import com.ca.brightstor.arcserve.util.jobscript.constants.HostServerOS;
import com.ca.brightstor.arcserve.util.jobscript.constants.DSPurgePolicyType;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectRegistry;
import com.ca.brightstor.arcserve.util.jobscript.impl.DSFullPoliciesImpl;
import com.ca.brightstor.arcserve.util.jobscript.impl.DiskStagingImpl;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.*;
import com.ca.brightstor.arcserve.util.jobscript.problem.EC_JSB;
import com.ca.brightstor.arcserve.util.jobscript.problem.JSError;
import com.ca.brightstor.arcserve.util.jobscript.problem.JSProblem;
import com.ca.brightstor.arcserve.util.jobscript.problem.JSProblemListener;
import com.ca.brightstor.arcserve.util.jobscript.problem.JSWarn;
import com.ca.brightstor.arcserve.util.jobscript.transform.JSParser;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Faults of packaging and parsing that were mended: each case goes through JSBuilderFactory,
 * packages a job, parses it back and packages it again.
 */
class PackagingFaultsTest {

    /**
     * Every case uses its own NT builder, so settings made in one case do not reach another.
     */
    private static JSBuilder builder() {
        return JSBuilderFactory.createJSBuilder(HostServerOS.NT, "1.0");
    }

    /** A backup job with a Windows node and one disk, but no tape node yet. */
    private static BackupJob backupJob(JSBuilder b) {
        BackupJob job = b.newBackupJob();
        WindowsNode node = job.createWindowsNode();
        node.setNodeName("HOST1");
        node.createFSDisk().setDiskName("C:");
        return job;
    }

    private static String cycle(JSBuilder b, String text) throws Exception {
        // One parse and package cycle; callers compare the result with the text they passed in.
        return (String) b.packaging(b.parsing(text, JSParser.SourceType.TEXT));
    }

    @Test
    void diskStagingTapeStandsOnceAndChildNamesAreTheirTags() throws Exception {
        JSBuilder b = builder();
        // The parents are declared before their children are, as when they are loaded first. No
        // other test creates a disk staging.
        JSObjectRegistry.declareMembers(DiskStagingImpl.class);
        JSObjectRegistry.declareMembers(DSFullPoliciesImpl.class);
        BackupJob job = backupJob(b);
        DiskStaging staging = job.createDiskStaging();
        staging.getFullPolicies().getPurgePolicy().setPolicy(DSPurgePolicyType.values()[0]);
        BackupTapeNode tapeNode = job.createTapeNode();
        tapeNode.createTargetTape().setTapeName("TARGET");
        // A disk staging with no disk staging tape in the tape node is refused with
        // DISK_STAGING_PEER_MISSING; the staging tape is added next.
        JSException missing = assertThrows(JSException.class, () -> b.packaging(job));
        assertEquals(EC_JSB.DISK_STAGING_PEER_MISSING, ((JSProblem) missing.getErrors().get(0)).getErrorCode());
        tapeNode.createDiskStagingTape().setTapeName("STAGING");

        String first = (String) b.packaging(job);
        // Packaging must leave the job unchanged, so a second packaging gives the same script.
        assertEquals(first, b.packaging(job), "packaging twice gives the same script");
        // Counts tapes by splitting on TapeName=: two occurrences give three pieces, so length - 1
        // is 2, one for each tape and none written twice.
        assertEquals(2, first.split("TapeName=").length - 1);
        assertTrue(first.contains("FULL {") && first.contains("PURGE {"), first);
        // The staging tape is written before the target tape, although it was created after it.
        assertTrue(first.indexOf("STAGING") < first.indexOf("TARGET"));
        assertEquals(first, cycle(b, first));
    }

    @Test
    void longAndSetPropertiesSurviveInAndOutOfOrder() throws Exception {
        // Both output orders must keep the long and set-valued properties through a full cycle.
        for (boolean inOrder : new boolean[] {true, false}) {
            JSBuilder b = builder();
            b.setOutputInOrder(inOrder);
            BackupJob job = backupJob(b);
            job.setOptionON(com.ca.brightstor.arcserve.util.jobscript.constants.BackupJobOption.values()[0]);
            BackupTape tape = job.createTapeNode().createTargetTape();
            // 5000000000 is beyond the int range and must come back as written; 7 is a small long
            // value in the same tape.
            tape.setLongSessionNumber(Long.valueOf(5000000000L));
            tape.setStreamNumber(Long.valueOf(7));
            job.createWindowsNode().createSQLDisk();
            String text = (String) b.packaging(job);
            // The Options= line starting with MSSQL_B_ is expected from the SQL disk added above.
            assertTrue(text.contains("=5000000000") && text.contains("=7") && text.contains("Options=MSSQL_B_"), text);
            assertEquals(text, cycle(b, text));
        }
    }

    @Test
    void restoreTapeNodeNameIsWrittenOnNT() throws Exception {
        JSBuilder b = builder();
        RestoreJob job = b.newRestoreJob();
        RestoreTapeNode node = job.createTapeNode();
        node.setNodeName("SOURCEHOST");
        node.createFSTape().setTapeName("T1");
        job.createFSRestoreNode();
        String text = (String) b.packaging(job);
        assertTrue(text.contains("SOURCEHOST"), text);
        RestoreJob parsed = (RestoreJob) b.parsing(text, JSParser.SourceType.TEXT);
        assertEquals(text, b.packaging(parsed));

        // A tape whose packaging hook fails for want of a node name stops the packaging.
        RestoreJob nameless = b.newRestoreJob();
        nameless.createTapeNode().createExchangeDocTape();
        nameless.createExchangeDocRestoreNode();
        // An Exchange document tape with no node name makes packaging fail with
        // IllegalArgumentException rather than JSException.
        assertThrows(IllegalArgumentException.class, () -> b.packaging(nameless));
    }

    @Test
    void notesAgentItemsKeepOneBackupIdPrefix() throws Exception {
        JSBuilder b = JSBuilderFactory.createJSBuilder(HostServerOS.UNIX, "1.0");
        RestoreJob job = b.newRestoreJob();
        job.createTapeNode().createUnixNotesTapeForAgentCLI().createTapeItem().setFileOrDir("mail/a.nsf");
        UnixNotesRestoreNodeForAgentCLI node = job.createUnixNotesRestoreNodeForAgentCLI();
        node.setBID("42");
        node.setNodeName("notes1");
        node.setNodeAddress("notes1.example.org");
        node.setShmemkey("7");
        String first = (String) b.packaging(job);
        // The item path is written as lotusacli, then the backup id 42, then the item's path,
        // joined by slashes.
        assertTrue(first.contains("lotusacli/42/mail/a.nsf"), first);
        // Packaging again must not add the prefix a second time.
        assertEquals(first, b.packaging(job));
    }

    @Test
    void redundantPropertyWarningNamesTheElementClass() throws Exception {
        JSBuilder b = builder();
        BackupJob job = backupJob(b);
        job.createTapeNode().createTargetTape();
        String text = (String) b.packaging(job);
        final List warns = new ArrayList();
        b.registerProblemHandler(new JSProblemListener() {
            public void handleError(JSError error) {
            }

            public void handleWarn(JSWarn warn) {
                warns.add(warn.toString());
            }
        }, null);
        // Bogus goes inside the Windows node block, right after its NodeName line.
        b.parsing(text.replace("NodeName=\"HOST1\"", "NodeName=\"HOST1\"\n Bogus=1"), JSParser.SourceType.TEXT);
        assertFalse(warns.isEmpty());
        String warn = (String) warns.get(0);
        // The warning text must name both the property and the class WindowsNodeImpl that held it.
        assertTrue(warn.contains("Bogus") && warn.contains("WindowsNodeImpl"), warn);
    }
}
