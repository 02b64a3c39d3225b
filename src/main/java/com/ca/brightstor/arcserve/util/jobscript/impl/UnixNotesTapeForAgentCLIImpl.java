/*
 * Models the media (tape) node of a Notes restore run through an agent command line. The
 * constructor creates a tape extension object, and the database user, password and session end
 * time are kept in it through the accessors below. After parsing, the "lotusacli/<BID>/" prefix,
 * where BID comes from the job's first destination node, is stripped from every tape item path.
 * Before packaging the prefix is put back, so callers work with plain paths and the script holds
 * prefixed ones. The job must be a RestoreJob for either step to work.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.TapeOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.RestoreJob;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.RestoreNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.TapeItem;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesRestoreNodeForAgentCLI;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesTapeForAgentCLI;

import java.util.HashSet;

public final class UnixNotesTapeForAgentCLIImpl
    extends UnixDBTapeImpl
    implements
        UnixNotesTapeForAgentCLI
{
//    Media options for Unix Enterprise Module for Notes
    public final static String JSID = "UnixNotesTapeForAgentCLI";

//    Define a HashSet with type TapeOption
    private HashSet options = new HashSet();

    /**
     * Registers options under the name "tempTapeOptions" and tapeXtension as an embedded object,
     * once per class; a reflection failure is only printed.
     */
    static void declareAnnotations(){
        Class clz = UnixNotesTapeForAgentCLIImpl.class;
        if(isClassDeclared(clz)){
            return;
        }	    
        try {
            toScriptMM(clz.getDeclaredField("options"), new Class[]{TapeOption.class}, new String[]{"tempTapeOptions"});
            toScriptE(clz.getDeclaredField("tapeXtension"));
            
        } catch (Exception e) {
            e.printStackTrace();
        }	    
    }

    // Tape Xtension
    private UnixNotesTapeXtensionForAgentCLIImpl tapeXtension;

	UnixNotesTapeForAgentCLIImpl(JSObjectContainer container)
    {
		super(container);
    
        // Created through the container with this node as parent, so the extension exists from
        // construction and the accessors can delegate to it.
        tapeXtension = (UnixNotesTapeXtensionForAgentCLIImpl) getContainer().createJSObject(this, UnixNotesTapeXtensionForAgentCLIImpl.class);
    }

	/**
	 * Stores the end time both in the extension and in the base tape node, so each of them carries
	 * the value.
	 */
	public void setSessionEndTime(Integer sessionEndTime)
        {
                tapeXtension.setSessionEndTime(sessionEndTime);
                super.setSessionEndTime(sessionEndTime);
        }

    // access Tape Xtension parameter

    public String getDatabasePassword() 
    {
        return tapeXtension.getDatabasePassword();
    }

    public void setDatabasePassword(String databasePassword) 
    {
        tapeXtension.setDatabasePassword(databasePassword);
    }

    public String getDatabaseUser() 
    {
        return tapeXtension.getDatabaseUser();
    }

    public void setDatabaseUser(String databaseUser) 
    {
        tapeXtension.setDatabaseUser(databaseUser);
    }

        //
        // The BID of the first destination node is stripped from the front of all tape items
        // after parsing, and put back in front of them before packaging.
        //
        protected void postParsing(){
                // Paths are stripped before the superclass post-parse step runs.
                removeBIDonTapeItems();
                super.postParsing();
        }

        protected void prePackaging(){
                addBIDonTapeItems();
                super.prePackaging();
        }

        /**
         * Does nothing when the job has no destination node, or when the first one is not a
         * UnixNotesRestoreNodeForAgentCLI. Example: with BID "B1", the path "db/mail.nsf" becomes
         * "lotusacli/B1/db/mail.nsf". Items that already start with the prefix are skipped, so
         * packaging twice does not double it.
         */
        private void addBIDonTapeItems() {
                RestoreJob jobn = (RestoreJob)getJob();
                if ( (jobn.sizeDestNodes()) == 0 ) {
                        return;
                }
                RestoreNode node = (RestoreNode)jobn.getDestNode(0);
                if (node instanceof UnixNotesRestoreNodeForAgentCLI){
                        UnixNotesRestoreNodeForAgentCLI nNode = (UnixNotesRestoreNodeForAgentCLI)node;
                        String bid = nNode.getBID();
                        String token = "lotusacli"+"/"+bid+"/";
                        for(int i=0; i<tapeItemList.size(); i++) {
                                TapeItem item = (TapeItem)tapeItemList.get(i);
                                // An item packaged before already holds the prefix.
                                if (item.getFileOrDir() != null && !item.getFileOrDir().startsWith(token))
                                        item.setFileOrDir(token+item.getFileOrDir());
                        }
                }
        }

        /**
         * Example: with BID "B1" the token is "lotusacli/B1/", 13 characters, so
         * "lotusacli/B1/db/mail.nsf" becomes "db/mail.nsf". Null paths, and paths without this
         * exact prefix, are left unchanged.
         */
        private void removeBIDonTapeItems(){
                RestoreJob jobn = (RestoreJob)getJob();
                RestoreNode node = (RestoreNode)jobn.getDestNode(0);
                if (node instanceof UnixNotesRestoreNodeForAgentCLI){
              	UnixNotesRestoreNodeForAgentCLI nNode = (UnixNotesRestoreNodeForAgentCLI)node;
                        String bid      = nNode.getBID();
                        if (bid== null) {
                                ((JSObjectImpl)nNode).postParsing();
                                bid = nNode.getBID();
                        }
                        String token    = "lotusacli"+"/"+bid+"/";
                        int pos         = token.length();
                        String fileordir;
                        for(int i=0; i<tapeItemList.size(); i++) {
                                TapeItem item = (TapeItem)tapeItemList.get(i);
                                fileordir = item.getFileOrDir();
                                if(fileordir==null) {
                                        continue;
                                }
                                if(fileordir.startsWith(token)){
                                        item.setFileOrDir(fileordir.substring(pos));
                                }
                        }
                }
        }
}
