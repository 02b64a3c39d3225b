/*
 * Declares the settings shared by jobs that move data from source nodes to destination nodes:
 * backup method, new-tape and span-tape handling, parallel level and type, stream count, media
 * duplication, and a session password with an expiry period. On top of Filterable and ARCserveJob,
 * it adds an optional open-file child handled through a create, get, remove and hasSet group. It
 * also adds two node collections that are sized, listed, fetched, and removed by index or by
 * instance.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.BackupMethod;
import com.ca.brightstor.arcserve.util.jobscript.constants.NewTapeMethod;
import com.ca.brightstor.arcserve.util.jobscript.constants.ParallelLevel;
import com.ca.brightstor.arcserve.util.jobscript.constants.ParallelType;
import com.ca.brightstor.arcserve.util.jobscript.constants.SpanTapeMethod;

import java.util.List;

public interface DataTransferJob
        extends Filterable, ARCserveJob {
    BackupMethod getBackupMethod();

    void setBackupMethod(BackupMethod backup_method);

    NewTapeMethod getNewTapeMethod();

    void setNewTapeMethod(NewTapeMethod backup_option);

    ParallelLevel getParallelLevel();

    void setParallelLevel(ParallelLevel backup_parlevel);

    /**
     * The Boolean wrapper allows null as a result, and unboxing a null straight into a boolean
     * throws NullPointerException.
     */
    Boolean isParallelStream();

    void setParallelStream(Boolean parallelStream);

    ParallelType getParallelType();

    void setParallelType(ParallelType backup_partype);

    SpanTapeMethod getSpanTapeMethod();

    void setSpanTapeMethod(SpanTapeMethod backup_option);

    Integer getMaxStreams();

    void setMaxStreams(Integer maxStreams);

    Boolean isDuplicateMedia();

    void setDuplicateMedia(Boolean duplicateMedia);

    String getSessionPassword();

    void setSessionPassword(String password);

    Integer getPasswordExpirePeriod();

    void setPasswordExpirePeriod(Integer time);

    OpenFileInfo createOpenFileInfo();

    OpenFileInfo getOpenFileInfo();

    void removeOpenFileInfo();

    boolean hasSetOpenFileInfo();

    boolean hasSetSourceNode();

    int sizeSourceNodes();

    /**
     * Returns a raw List, so elements must be cast; getSourceNode(int) is the typed way to read
     * one node.
     */
    List listSourceNodes();

    Node getSourceNode(int i);

    void removeSourceNode(int i);

    void removeSourceNode(Node n);

    void removeAllSourceNodes();

    boolean hasSetDestNode();

    int sizeDestNodes();

    List listDestNodes();

    Node getDestNode(int i);

    void removeDestNode(int i);

    void removeDestNode(Node n);

    void removeAllDestNodes();
}
