package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.BackupJobExtendedOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.BackupJobOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.ExtendedBackupOption;

import java.util.Set;

/**
 * This interface describes commands belongs to JS_BackupJob nodes
 * 
 */
public interface BackupJob extends DataTransferJob {
	
	/**
	 * Get ChunkSize option
	 * @return ChunkSize
	 */
	public Integer getChunkSize ();
	
	/**
	 * Set ChunkSize option
	 * @param chunkSize
	 */
	public void setChunkSize (Integer chunkSize);
	
	/**
	 * Check if CompressionOn option is done
	 * @return true: option is on
	 * 		   false: option is off
	 */
	public Boolean isCompressionOn ();
	
	/**
	 * Set CompressionOn option
	 * @param compressionOn
	 */
	public void setCompressionOn (Boolean compressionOn);
	
	/**
	 * Check if EncryptionOn option is done
	 * @return true: option is on
	 * 		   false: option is off
	 */
	public Boolean isEncryptionOn ();
	
	/**
	 * Set EncryptionOn option
	 * @param encryptionOn
	 */
	public void setEncryptionOn (Boolean encryptionOn);
	
	/**
	 * Get Full Job id
	 * @return Full Job id
	 */
	public Integer getFullJobID ();
	
	/**
	 * Set Full Job id
	 * @param fullJobId
	 */
	public void setFullJobID (Integer fullJobId);
	
	/**
	 * Get Full Job number
	 * @return Full Job number
	 */
	public Integer getFullJobNumber ();
	
	/**
	 * Set Full Job number
	 * @param fullJobNumber
	 */
	public void setFullJobNumber (Integer fullJobNumber);
	
	/**
	 * Get MaxInterleaveThreads option
	 * @return MaxInterleaveThreads
	 */
	public Integer getMaxInterleaveThreads ();
	
	/**
	 * Set MaxInterleaveThreads option
	 * @param maxInterleaveThreads
	 */
	public void setMaxInterleaveThreads (Integer maxInterleaveThreads);
	
	/**
	 * Check if Multiplexing option is done
	 * @return true: option is on
	 * 		   false: option is off
	 */
	public Boolean isMultiplexing ();
	
	/**
	 * Set Multiplexing option
	 * @param multiplexing
	 */
	public void setMultiplexing (Boolean multiplexing);
	
	/**
	 * Get SessionRetention option
	 * @return SessionRetention
	 */
	public Integer getSessionRetention ();
	
	/**
	 * Set SessionRetention option
	 * @param sessionRetention
	 */
	public void setSessionRetention (Integer sessionRetention);
	
	/**
	 * Get StreamsPerDrive option
	 * @return StreamsPerDrive
	 */
	public Integer getStreamsPerDrive ();
	
	/**
	 * Set StreamsPerDrive option
	 * @param streamsPerDrive
	 */
	public void setStreamsPerDrive (Integer streamsPerDrive);
	
	/**
	 * Get ClusterSize option
	 * @return ClusterSize
	 */
	public Integer getClusterSize ();
	
	/**
	 * Set ClusterSize option
	 * @param clusterSize
	 */
	public void setClusterSize (Integer clusterSize);
	
	/**
	 * Get MasterJobStartTime option
	 * @return MasterJobStartTime
	 */
	public Integer getMasterJobStartTime ();
	
	/**
	 * Set MasterJobStartTime option
	 * @param masterJobStartTime
	 */
	public void setMasterJobStartTime (Integer masterJobStartTime);
	
	/**
	 * Get MuxID option
	 * @return MuxID
	 */
	public Integer getMuxID ();
	
	/**
	 * Set MuxID option
	 * @param muxId
	 */
	public void setMuxID (Integer muxId);

	/**
	 * Get DistinguishMediaByNameOnly option
	 * @return DistinguishMediaByNameOnly
	 */
	public Boolean getDistinguishMediaByNameOnly ();
	
	/**
	 * Set DistinguishMediaByNameOnly option
	 * @param distinguishMediaByNameOnly
	 */
	public void setDistinguishMediaByNameOnly (Boolean distinguishMediaByNameOnly);
	
	
	/**
	 * Set an BackupJobOption attribute
	 * @param option
	 */
	public void setOptionON (BackupJobOption option);
	
	/**
	 * Delete an BackupJobOption attribute
	 * @param option
	 */
	public void setOptionOFF (BackupJobOption option);
	
	/**
	 * Check existence of some BackupJobOption
	 * @param option
	 * @return true: option exist
	 * 		   false: not exist
	 */
	public boolean isOptionON (BackupJobOption option);

	/**
	 * Delete a set of options
	 */
	public void clearOptions ();
	
	/**
	 * Get all options set of the object
	 * @return
	 */
	public Set getOptions ();
	
	/**
	 * set a set of options
	 * @param options
	 */
	public void setOptions (Set options);
	
	/**
	 * set an specific BackupJobExtendedOption
	 * @param option
	 */
	public void setExtendedOptionON (BackupJobExtendedOption option);
	
	/**
	 * delete an specific BackupJobExtendedOption
	 * @param option
	 */
	public void setExtendedOptionOFF (BackupJobExtendedOption option);
	
	/**
	 * Check existence of some option in set of options
	 * @param option
	 * @return true: option exist
	 * 		   false: option does not exist
	 */
	public boolean isExtendedOptionON (BackupJobExtendedOption option);

	/**
	 * Delete set of BackupJobExtendedOption
	 */
	public void clearExtendedOptions ();
	
	/**
	 * Get set of options
	 * @return
	 */
	public Set getExtendedOptions ();
	
	/**
	 * Set set of options
	 * @param extendedOptions
	 */
	public void setExtendedOptions (Set extendedOptions);

	/**
	 * Set an specific ExtendedBackupOption
	 * @param option
	 */
	public void setExtendedBackupOptionON (ExtendedBackupOption option);
	
	/**
	 * Delete an specific ExtendedBackupOption
	 * @param option
	 */
	public void setExtendedBackupOptionOFF (ExtendedBackupOption option);
	
	/**
	 * Check existence of some option in set
	 * @param option
	 * @return true: exist
	 * 		   false: not exist in set
	 */
	public boolean isExtendedBackupOptionON (ExtendedBackupOption option);

	/**
	 * Delete set of options
	 */
	public void clearExtendedBackupOptions ();
	
	/**
	 * Get set of options
	 * @return
	 */
	public Set getExtendedBackupOptions ();
	
	/**
	 * set set of options
	 * @param extendedBackupOptions
	 */
	public void setExtendedBackupOptions (Set extendedBackupOptions);

	/**
	 * Create new CustomSchedule
	 * @return
	 */
	public CustomSchedule createCustomSchedule();

	/**
	 * Create new RotationSchedule
	 * @return
	 */
	public RotationSchedule createRotationSchedule();
	
	/**
	 * Create new AutoPilotSchedule
	 * @return
	 */
	
	public AutoPilotSchedule createAutoPilotSchedule();
	
	/**
	 * Get set Schedule
	 * @return
	 */
	public Schedule getSchedule();
	
	/**
	 * Remove set Schedule attribute
	 */
	public void removeSchedule();
	
	/**
	 * Check if an schedule exist
	 * @return
	 */
	public boolean hasSetSchedule();
	
	/**
	 * Check if is CustomSchedule type
	 * @return
	 */
	public boolean isCustomSchedule();

	
	/**
	 * Check if is RotationSchedule type
	 * @return
	 */
	public boolean isRotationSchedule();
	
	/**
	 * Check if is AutoPilotSchedule type
	 * @return
	 */
	public boolean isAutoPilotSchedule();
	
	/**
	 * Create a new Server Node 
	 * @return
	 */
	public ServerNode createServerNode();

	/**
	 * Create a new UnixNode
	 * @return
	 */
	public UnixNode createUnixNode();

	/**
	 * Create a new AS400Node
	 * @return
	 */
	public AS400Node createAS400Node();

	/**
	 * Create a new VMSNode
	 * @return
	 */
	public VMSNode createVMSNode();

	/**
	 * Create a new WinNTNode
	 * @return
	 */
	public WinNTNode createWinNTNode();
	
	/**
	 * Create a new Win95Node
	 * @return
	 */
	public Win95Node createWin95Node();

	/**
	 * Create a new WindowsNode
	 * @return
	 */
	public WindowsNode createWindowsNode();

	/**
	 * Create a new MSNETNode
	 * @return
	 */
	public MSNETNode createMSNETNode();
	
	/**
	 * Create a new NASNode
	 * @return
	 */
	public NASNode createNASNode();
	
	/**
	 * Create a new MacNode
	 * @return
	 */
	public MacNode createMacNode();

	/**
	 * Create a new NetwareNode
	 * @return
	 */
	public NetwareNode createNetwareNode();
	
	/**
	 * Create a new NDSNode
	 * @return
	 */
	public NDSNode createNDSNode();
	
	/**
	 * Create a new NetwareGroupWiseNode
	 * @return
	 */
	public NetwareGroupWiseNode createNetwareGroupWiseNode();
	
	/**
	 * Create a new BackupTapeNode
	 * @return
	 */
	public BackupTapeNode createTapeNode();
	
	/**
	 * Create a disk staging object
	 * @return
	 */
	public DiskStaging createDiskStaging ();
	
	/**
	 * Get current disk staging object reference
	 * @return
	 */
	public DiskStaging getDiskStaging ();
	
	/**
	 * Remove current disk staging object
	 *
	 */
	public void removeDiskStaging ();
	
	/**
	 * Check if there is a diskstaging object set
	 * @return
	 */
	public boolean hasSetDiskStaging ();
	
	
	/**
	 * Create a tape copy object
	 * @return
	 */
	public TapeCopy createTapeCopy ();
	
	/**
	 * Get current tape copy object reference
	 * @return
	 */
	public TapeCopy getTapeCopy ();
	
	/**
	 * Remove current tape copy object
	 *
	 */
	public void removeTapeCopy ();
	
	/**
	 * Check if there is a tape copy object set
	 * @return
	 */
	public boolean hasSetTapeCopy ();

	/**
	 * Create a dedupe purge policy object
	 * @return
	 */
	public DedupePurgePolicy createDedupePurgePolicy ();
	
	/**
	 * Get current dedupe purge policy object reference
	 * @return
	 */
	public DedupePurgePolicy getDedupePurgePolicy ();
	
	/**
	 * Remove current dedupe purge policy object
	 *
	 */
	public void removeDedupePurgePolicy ();
	
	/**
	 * Check if there is a dedupe purge policy object set
	 * @return
	 */
	public boolean hasSetDedupePurgePolicy ();

}
