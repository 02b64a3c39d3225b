package com.ca.brightstor.arcserve.util.jobscript.container;

import com.ca.brightstor.arcserve.util.jobscript.constants.HostServerOS;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSConstant;
import com.ca.brightstor.arcserve.util.jobscript.container.jsdef.JSConstantClassDef;
import com.ca.brightstor.arcserve.util.jobscript.container.jsdef.JSConstantValueDef;
import com.ca.brightstor.arcserve.util.jobscript.container.jsdef.JSElementDef;
import com.ca.brightstor.arcserve.util.jobscript.impl.ARCserveJobImpl;
import com.ca.brightstor.arcserve.util.jobscript.impl.JSObjectImpl;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.JSObject;
import com.ca.brightstor.arcserve.util.jobscript.logging.Level;
import com.ca.brightstor.arcserve.util.jobscript.logging.Logger;
import com.ca.brightstor.arcserve.util.jobscript.problem.EC_JSB;
import com.ca.brightstor.arcserve.util.jobscript.problem.JSError;
import com.ca.brightstor.arcserve.util.jobscript.problem.JSProblems;
import com.ca.brightstor.arcserve.util.jobscript.problem.JSWarn;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Default implementation of JSObjectContainer interface. Every JSObject
 * instance belongs to one Container.
 * <p>
 * Container provides a group of services to its contained JSObjects: it
 * creates them, initializes their default values in accordance with the
 * JobScript version definition, and runs their life-cycle callbacks. Errors
 * and warnings fired on the Container are forwarded to the owning job
 * builder.
 * </p>
 *
 * <pre>
 * Services provided by Container:
 *    a. JSObjectContainer.createJSObject(JSObject parent, Class clazz):
 *        * the equivalent of new Clazz();
 *    b. JSObjectContainer.getTargetPlatform(), getVersion(),
 *       getVersionFileName(): taken from the owning job builder;
 *    c. JSObjectContainer.isInitDefaultValue(): whether default values are
 *       initialized on newly created JSObjects;
 *    d. JSObjectContainer.getRootJSObject(): the job object at the root of
 *       this container.
 * </pre>
 */
public class JSObjectContainerImpl implements JSObjectContainer {

    protected static final Logger logger = Logger.getLogger(JSObjectContainerImpl.class);

    private static Field parentField;

    static {
        try {
            // The "parent" field of JSObjectImpl is looked up once for every container. A lookup
            // failure is only logged, so the class still loads and parentField stays null.
            parentField = JSObjectImpl.class.getDeclaredField("parent");
            parentField.setAccessible(true);
        } catch (java.lang.SecurityException e) {
            logger.log(Level.FATAL, "Failded to init JSObjectContainer.", e);
        } catch (NoSuchFieldException e) {
            logger.log(Level.FATAL, "Failded to init JSObjectContainer.", e);
        }
    }

    /**
     * The JobBuilder who owns this container.
     */
    private ARCserveJobBuilderImpl jobBuilder;

    /**
     * Whether we should init the default value on the JSObject contained in
     * this container - when it's created.
     */
    private boolean initDefaultValue = true;

    /**
     * The root element contained in this container.
     */
    private ARCserveJobImpl rootElement;

    /**
     * The root element and every JSObject created by this container that has
     * not been detached.
     */
    private ArrayList children = new ArrayList(113);

    public JSObjectContainerImpl(ARCserveJobBuilderImpl jobBuilder) {
        // Version data, target platform and all problem reports come from this builder, so it
        // cannot be null.
        if (jobBuilder == null) {
            throw new NullPointerException();
        }
        this.jobBuilder = jobBuilder;
    }

    /**
     * Set this container's root element. The root element must be contained in
     * this container.
     *
     * @param rootElement
     *            The new root element of this container.
     */
    protected void setRootElement(ARCserveJobImpl rootElement) {
        if (rootElement == null) {
            throw new NullPointerException();
        }
        // The root must already report this container; the container does not adopt it.
        if (rootElement.getContainer() != this) {
            throw new IllegalStateException("The container of this rootElement already set to other instantce.");
        }
        this.rootElement = rootElement;
        // The root joins the children so that it also receives the life-cycle passes. Calling this
        // twice adds it twice, and each callback then runs twice on it.
        children.add(rootElement);
    }

    public ARCserveJobImpl getRootJSObject() {
        // rootElement stays null until setRootElement runs, which happens while the job's
        // constructor is still running.
        if (rootElement == null) {
            throw new IllegalStateException(
                    "You call this method too early. The constructor of job has not finished yet.");
        }
        return rootElement;
    }

    public ARCserveJobBuilder getJobBuilder() {
        return jobBuilder;
    }

    public boolean isInitDefaultValue() {
        return initDefaultValue;
    }

    public boolean hasJSElementDef(String name) {
        // The version definition is fetched from the builder on every query and is not cached
        // here.
        return jobBuilder.getVersionDef().hasElement(name);
    }

    public JSElementDef getJSElementDef(String JSID) {
        return jobBuilder.getVersionDef().getElementDef(JSID);
    }

    public boolean isRedefined(Class klass) {
        return jobBuilder.getVersionDef().isRedefined(klass);
    }

    public JSConstantClassDef getConstantClassDef(Class klass) {
        return jobBuilder.getVersionDef().getJSConstantClassDef(klass);
    }

    public boolean isRedefined(JSConstant constant) {
        return jobBuilder.getVersionDef().isRedefined(constant);
    }

    public JSConstantValueDef getConstantValueDef(JSConstant constant) {
        return jobBuilder.getVersionDef().getJSConstantValueDef(constant);
    }

    public HostServerOS getTargetPlatform() {
        return jobBuilder.getTargetPlatform();
    }

    public String getVersion() {
        return jobBuilder.getVersion();
    }

    public String getVersionFileName() {
        return jobBuilder.getVersionFileName();
    }

    public void fireJSError(JSObject source, EC_JSB errorCode, Object msgArg1, Object msgArg2, Object msgArg3,
            Object msgArg4, Object msgArg5) {
        // Errors and warnings are forwarded to the job builder unchanged, with the same arguments.
        jobBuilder.fireJSError(source, errorCode, msgArg1, msgArg2, msgArg3, msgArg4, msgArg5);
    }

    public void fireJSError(JSObject source, EC_JSB errorCode, Object msgArg1, Object msgArg2, Object msgArg3,
            Object msgArg4) {
        jobBuilder.fireJSError(source, errorCode, msgArg1, msgArg2, msgArg3, msgArg4);
    }

    public void fireJSError(JSObject source, EC_JSB errorCode, Object msgArg1, Object msgArg2, Object msgArg3) {
        jobBuilder.fireJSError(source, errorCode, msgArg1, msgArg2, msgArg3);
    }

    public void fireJSError(JSObject source, EC_JSB errorCode, Object msgArg1, Object msgArg2) {
        jobBuilder.fireJSError(source, errorCode, msgArg1, msgArg2);
    }

    public void fireJSError(JSObject source, EC_JSB errorCode, Object msgArg) {
        jobBuilder.fireJSError(source, errorCode, msgArg);
    }

    public void fireJSError(JSObject source, EC_JSB errorCode, Object[] msgArgs) {
        jobBuilder.fireJSError(source, errorCode, msgArgs);
    }

    public void fireJSError(JSObject source, EC_JSB errorCode) {
        jobBuilder.fireJSError(source, errorCode);
    }

    public void fireJSError(JSError error) {
        jobBuilder.fireJSError(error);
    }

    public void fireJSProblems(JSProblems problems) {
        jobBuilder.fireJSProblems(problems);
    }

    public void fireJSWarn(JSObject source, EC_JSB errorCode, Object msgArg1, Object msgArg2, Object msgArg3,
            Object msgArg4, Object msgArg5) {
        jobBuilder.fireJSWarn(source, errorCode, msgArg1, msgArg2, msgArg3, msgArg4, msgArg5);
    }

    public void fireJSWarn(JSObject source, EC_JSB errorCode, Object msgArg1, Object msgArg2, Object msgArg3,
            Object msgArg4) {
        jobBuilder.fireJSWarn(source, errorCode, msgArg1, msgArg2, msgArg3, msgArg4);
    }

    public void fireJSWarn(JSObject source, EC_JSB errorCode, Object msgArg1, Object msgArg2, Object msgArg3) {
        jobBuilder.fireJSWarn(source, errorCode, msgArg1, msgArg2, msgArg3);
    }

    public void fireJSWarn(JSObject source, EC_JSB errorCode, Object msgArg1, Object msgArg2) {
        jobBuilder.fireJSWarn(source, errorCode, msgArg1, msgArg2);
    }

    public void fireJSWarn(JSObject source, EC_JSB errorCode, Object msgArg) {
        jobBuilder.fireJSWarn(source, errorCode, msgArg);
    }

    public void fireJSWarn(JSObject source, EC_JSB errorCode, Object[] msgArgs) {
        jobBuilder.fireJSWarn(source, errorCode, msgArgs);
    }

    public void fireJSWarn(JSObject source, EC_JSB errorCode) {
        jobBuilder.fireJSWarn(source, errorCode);
    }

    public void fireJSWarn(JSWarn warn) {
        jobBuilder.fireJSWarn(warn);
    }

    /**
     * Create a JSObject instance with required parent and clazz. Container ONLY
     * creates instances of subclasses of JSObjectImpl, and never creates job
     * objects; otherwise an IllegalArgumentException will be thrown.
     * <p>
     * To create an object, Container needs a declared constructor taking a
     * single JSObjectContainer parameter (protected is also acceptable).
     * </p>
     * <p>
     * When default values are initialized, the after-init life-cycle callback
     * is called on the new object afterwards.
     * </p>
     */
    public JSObject createJSObject(JSObject parent, Class clazz) {

        if (parent == null || clazz == null) {
            throw new NullPointerException();
        }

        // Parent and child must share a container, so a whole tree is driven by one set of
        // life-cycle passes.
        if (parent.getContainer() != this) {
            throw new IllegalStateException("Parent JSObject is not in this Container.");
        }

        if (!JSObjectImpl.class.isAssignableFrom(clazz)) {
            throw new IllegalArgumentException(
                    "Container can only create object whose class is a child of JSObjectImpl class.");
        }

        // Job objects are always rejected here, even though they are JSObjectImpl subclasses. They
        // come from ARCserveJobBuilderImpl instead.
        if (ARCserveJobImpl.class.isAssignableFrom(clazz)) {
            throw new IllegalArgumentException(
                    "Container can only create job object. Please use "
                            + "ARCserveJobBuilderImpl to create job.");
        }

        JSObjectImpl element = null;

        try {
            // The parameter type must be exactly JSObjectContainer; a constructor declared with a
            // subtype is not found. setAccessible lets protected or private constructors be used.
            Constructor constructor = clazz.getDeclaredConstructor(new Class[] { JSObjectContainer.class });
            constructor.setAccessible(true);
            element = (JSObjectImpl) constructor.newInstance(new Object[] { this });
        } catch (Exception e) {
            logger.error("Failded to call constructor on " + clazz.getName()
                    + ". This class should not be abstract and "
                    + "should provide a constructor with single parameter JSObjectContainer.", e);
            throw new IllegalArgumentException("JSObjectContainer cannot create object "
                    + "whose class do not have a required constructor.");
        }

        // set parent field of this new JSObject
        try {
            // The parent is written straight into JSObjectImpl's private "parent" field. A failure
            // here is only logged, so the object is still registered and returned without a
            // parent.
            parentField.set(element, parent);
        } catch (IllegalArgumentException e) {
            logger.error("Failded to set parent field on " + clazz.getName() + ".", e);
        } catch (IllegalAccessException e) {
            logger.error("Failded to set parent field on " + clazz.getName() + ".", e);
        }

        // add the JSObject to the children list
        children.add(element);

        // initDefaultValue is private and never reassigned in this class, so this branch always
        // runs.
        if (initDefaultValue) {
            JSElementDefUtil.initDefaultValue(element, false);
            // The after-init callback runs only once default values are in place.
            LifeCycleUtil.callAfterInitOn(element);
        }

        return element;
    }

    /**
     * Detach the specified object from this container.
     */
    public void detachJSObject(JSObject element) {

        if (element.getContainer() != this) {
            throw new IllegalStateException("JSObject is not in this Container.");
        }

        // Only the first equal entry is removed, and removing an object not in the list does
        // nothing. A detached object gets no further life-cycle callbacks. A null element throws
        // NullPointerException.
        children.remove(element);
    }

    public void callTransformBeforePackagingOnAllJSObjects() {
        // The size is read on every pass, so objects created by a callback during the loop are
        // visited too. An object removed during the loop shifts the list and the next one is
        // skipped.
        for (int i = 0; i < children.size(); i++) {
            LifeCycleUtil.callBeforePackagingOn((JSObjectImpl) children.get(i));
        }
    }

    public void callTransformAfterParsingOnAllJSObjects() {
        for (int i = 0; i < children.size(); i++) {
            LifeCycleUtil.callAfterParsingOn((JSObjectImpl) children.get(i));
        }
    }

    public void callCheckValidityOnAllJSObjects() {
        for (int i = 0; i < children.size(); i++) {
            LifeCycleUtil.callCheckValidityOn((JSObjectImpl) children.get(i));
        }
    }

}
