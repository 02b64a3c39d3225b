/*
 * Builds backup and restore jobs for a platform and script version fixed at construction. Each job
 * gets its own JSObjectContainerImpl tied to this builder. The job is created through its
 * container-taking constructor, made the container's root through a reflective call, and, when the
 * default-value flag is set, filled with defaults and given its after-init hook. Problem reporting
 * comes from AbstractJSProblemEmitter, and EmptyJSObjectContainer forwards its reports here. The
 * static block must resolve the reflective handles before createJob can attach a root.
 */
package com.ca.brightstor.arcserve.util.jobscript.container;

import com.ca.brightstor.arcserve.util.jobscript.constants.HostServerOS;
import com.ca.brightstor.arcserve.util.jobscript.container.jsdef.JSVersionDef;
import com.ca.brightstor.arcserve.util.jobscript.container.jsdef.JSVersionMapping;
import com.ca.brightstor.arcserve.util.jobscript.impl.ARCserveJobImpl;
import com.ca.brightstor.arcserve.util.jobscript.impl.BackupJobImpl;
import com.ca.brightstor.arcserve.util.jobscript.impl.JSObjectImpl;
import com.ca.brightstor.arcserve.util.jobscript.impl.RestoreJobImpl;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.BackupJob;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.CopyJob;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.GenericJob;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.MergeJob;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.RestoreJob;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ScanJob;
import com.ca.brightstor.arcserve.util.jobscript.logging.Level;
import com.ca.brightstor.arcserve.util.jobscript.logging.Logger;
import com.ca.brightstor.arcserve.util.jobscript.problem.AbstractJSProblemEmitter;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ARCserveJobBuilderImpl extends AbstractJSProblemEmitter implements ARCserveJobBuilder {
    private static final Logger logger = Logger.getLogger(ARCserveJobBuilderImpl.class);
    
    /**
     * Reflective handles looked up once, when the class loads; setRootElementMethod is the one
     * createJob uses to attach each new job to its container.
     */
    private static Field containerField;
    private static Method setRootElementMethod;
    static {
        try {
            containerField = JSObjectImpl.class.getDeclaredField("container");
            containerField.setAccessible(true);            
            
            setRootElementMethod = JSObjectContainerImpl.class.getDeclaredMethod("setRootElement", ARCserveJobImpl.class);
            setRootElementMethod.setAccessible(true);
            
            
        } catch (SecurityException e) {            
            // Lookup failures are only logged at FATAL; the class still loads, and any handle that
            // was not found stays null.
            logger.log(Level.FATAL, "Failded to init ARCserveJobBuilderImpl.", e);
            
        } catch (NoSuchFieldException e) {
            logger.log(Level.FATAL, "Failded to init ARCserveJobBuilderImpl.", e);
        } catch (NoSuchMethodException e) {
            logger.log(Level.FATAL, "Failded to init ARCserveJobBuilderImpl.", e);
        }
    }
    private HostServerOS targetPlatform = HostServerOS.UNKNOWN;
    private String version = null;
    private JSVersionDef versionDef = null;
    /**
     * Defaults to true, so new jobs are filled with default values unless a caller turns this off
     * first.
     */
    private boolean initDefaultValue = true;
    
    private EmptyJSObjectContainer emptyContainer;
    
    
    
    
    /**
     * A null platform becomes UNKNOWN before the definition lookup, so versionDef is always
     * resolved from a non-null platform; the version string is kept as given, even when null.
     */
    public ARCserveJobBuilderImpl(HostServerOS targetPlatform2, String version) {
        super();        
        if (targetPlatform2 != null) {
            this.targetPlatform = targetPlatform2;
        } else {
            this.targetPlatform = HostServerOS.UNKNOWN;
        }
        this.version = version;
        
        versionDef = JSVersionMapping.getJSVersionDef(targetPlatform, this.version); 
    }
    
    /**
     * Created on first request and then reused, so every caller of this builder shares the same
     * empty container.
     */
    public EmptyJSObjectContainer getEmptyContainer() {
        if (this.emptyContainer == null) 
            this.emptyContainer = new EmptyJSObjectContainer(this);
        return this.emptyContainer;
    }

    public boolean isInitDefaultValue() {
        return initDefaultValue;
    }

    public void setInitDefaultValue(boolean initDefaultValue) {
        this.initDefaultValue = initDefaultValue;
    }

    public HostServerOS getTargetPlatform() {
        return targetPlatform;
    }

    public String getVersion() {
        return version;
    }
    
    public JSVersionDef getVersionDef() {
        return versionDef;
    }
    
    /**
     * The name comes from the resolved definition's own version, not from the string passed to the
     * constructor; a definition whose getVersion() returns V gives "V.jsd". It depends on
     * versionDef being non-null.
     */
    public String getVersionFileName() {
        return versionDef.getVersion() + ".jsd";
    }
        
    public CopyJob newCopyJob() {
        throw new UnsupportedOperationException("Do not support this kind of job now.");
    }

    /**
     * Only backup and restore jobs are built; the other four factories throw
     * UnsupportedOperationException.
     */
    public BackupJob newBackupJob() {
        return (BackupJob) createJob(BackupJobImpl.class);
    }

    public RestoreJob newRestoreJob() {
        return (RestoreJob) createJob(RestoreJobImpl.class);
    }

    public MergeJob newMergeJob() {
        throw new UnsupportedOperationException("Do not support this kind of job now.");        
    }

    public ScanJob newScanTapeJob() {
        throw new UnsupportedOperationException("Do not support this kind of job now.");        
    }
    
    public GenericJob newGenericJob() {
        throw new UnsupportedOperationException("Do not support this kind of job now.");
    }

    /**
     * Any class passed in must be ARCserveJobImpl or a subclass of it. A null class gives
     * NullPointerException, and any other class gives IllegalArgumentException before anything is
     * created.
     */
    public ARCserveJob createJob(Class klass) {
        if (klass == null)
            throw new NullPointerException();
            
        if (!ARCserveJobImpl.class.isAssignableFrom(klass)) {            
            throw new IllegalArgumentException("createJob() can only create ARCserverJobImpl object." +
                      " Failed to create instance of " + klass.getName() + ".");
        }
        
        
        // A new container is made for every job, so jobs never share a root or an object tree.
        JSObjectContainer container = new JSObjectContainerImpl(this);
        ARCserveJobImpl job;
        try {
            // The constructor must take exactly one JSObjectContainer parameter; making it
            // accessible lets a non-public constructor be used too.
            Constructor constructor = klass.getDeclaredConstructor(new Class[] {JSObjectContainer.class});
            constructor.setAccessible(true);
            
            job = (ARCserveJobImpl) constructor.newInstance(new Object[] {container});
                        
        } catch (Exception e) {
            // we will not allow abstract classes and class without default constructor            
            logger.error("Failded to call constructor on " + klass.getName() + ". This class should not be abstract and should provide a constructor with single parameter JSObjectContainer.", e);
            
            // A missing constructor, an abstract class or an exception thrown by the constructor
            // all end up here, logged and turned into IllegalArgumentException.
            throw new IllegalArgumentException("ARCserveJobBuilder cannot create object " +
                "whose class do not have defautlt constructor.");
        }        
        
        // set root
        try {
            // The root is attached before defaults are set, so the job is already the container's
            // root when the default-value step runs. A failure here is only logged, and the job is
            // still returned.
            setRootElementMethod.invoke(container, new Object [] { job } );
            
        } catch (IllegalArgumentException e) {
            logger.error("Failded to set root element on JSObjectContainerImpl.", e);
            
        } catch (IllegalAccessException e) {
            logger.error("Failded to set root element on JSObjectContainerImpl.", e);
            
        } catch (InvocationTargetException e) {
            logger.error("Failded to set root element on JSObjectContainerImpl.", e);
        }

        // init default value
        if (this.initDefaultValue) {
            JSElementDefUtil.initDefaultValue(job, false);          
            LifeCycleUtil.callAfterInitOn(job);
        } 

        return job;        
    }
    
}
