/*
 * Base writer that enforces the event order and tracks element nesting before passing each event
 * to a subclass hook. startJobScript initialises the subclass and opens a session. Every property,
 * comment and element call then requires an open session and is forwarded with the current depth.
 * endJobScript closes the session and keeps what destroyJSWriter returns for getResult. The public
 * entry points are final, so subclasses cannot bypass the state checks.
 */
package com.ca.brightstor.arcserve.util.jobscript.transform;

import com.ca.brightstor.arcserve.util.jobscript.JSException;
import com.ca.brightstor.arcserve.util.jobscript.container.jsdef.JSPropertyType;

/**
 * <p>
 * 抽象Handler实现。将Handler的功能进行了封装。
 * </p>
 */
public abstract class AbstractJSWriter implements JSWriter {

    private boolean generateComments = true;
    
    /**
     * 维护当前事件的层次。
     */
    private int level = -1;
    
    /**
     * 是否已经启动。这个标志在{@link #startJobScript} 中被置为true，设置为false还需要等到{@link #endJobScript} 被执行。
     */
    private boolean started = false;
    
    /**
     * 是否已经结束。这个标志在{@link #endJobScript} 中被置为true，设置为false还需要等到{@link #startJobScript} 被执行。
     */
    private boolean finished = false;
    
    /**
     * 存放当前的结果。
     */
    private Object result;
    
    public AbstractJSWriter(){
        super();
    }
    
    @Override
    public void setFeature(String feature, boolean state) throws UnsupportedFeatureException{
        // This is the JSWriter feature name; the reader's constant is a different string, so each
        // side must be configured with its own name.
        if (FEATURE_GENERATE_COMMENTS.equals(feature)) {
            generateComments = state;
        } else {
            throw new UnsupportedFeatureException();
        }
    }
    
    @Override
    public boolean getFeature(String feature) throws UnsupportedFeatureException{
        if (FEATURE_GENERATE_COMMENTS.equals(feature)) {
            return generateComments;
        } else {
            throw new UnsupportedFeatureException();
        }
    }

	@Override
	public void setJSLocator(JSLocator loc) {
		// Valid only between startJobScript and endJobScript.
		if (!started) {
			throw new IllegalStateException("Script already end or not start.");
		}
	}

	@Override
	public final void startJobScript() throws JSException {
        if (started) {
        }
        //  尝试初始化自己。
        initJSWriter();
        //  重置初始化值，给WorkFlow的启动提供一个基准。
        level = -1;
        // The flags are set only after initJSWriter returns, so if initialisation throws the
        // previous state is kept. A restart also clears finished, so getResult throws until the
        // next endJobScript.
        started = true;
        finished = false;
        result = null;
	}
	
	/**
	 * 由子类负责WorkFlow的启动。
	 * 
	 * @throws JSException
	 */
	protected abstract void initJSWriter() throws JSException;

	@Override
	public final void endJobScript() throws JSException {
		//  不允许在没有启动的情况下执行该方法。
        if (!started) {
            throw new IllegalStateException("Script already end or not start.");
        }
        // If destroyJSWriter throws, the session stays open and no result is stored.
        result = destroyJSWriter();
        started = false;
        finished = true;
	}
	
	/**
	 * 由子类完成WorkFlow的关闭，并返回结果。
	 * 
	 * @throws JSException
	 */
	protected abstract Object destroyJSWriter() throws JSException;
	
	@Override
	public final void handleJSProperty(JSPropertyType type, String property, String content) throws JSException {
        //  不允许在没有启动的情况下执行该方法。
        if (!started) {
            throw new IllegalStateException("Script already end or not start.");
        }
        // Properties carry the depth of the innermost open element, or -1 if none is open.
        handleJSProperty(level, type, property, content);
	}
	
	/**
	 * 由子类完成处理工作。
	 * 
	 * @param level 当前节点的层次。
	 * @param type
	 * @param property
	 * @param content
	 */
    protected abstract void handleJSProperty(int level, JSPropertyType type, String property, String content) throws JSException;

	@Override
	public final void handleJSProperty(JSPropertyType type, String property, String content, String comment) throws JSException {
        //  不允许在没有启动的情况下执行该方法。
        if (!started) {
            throw new IllegalStateException("Script already end or not start.");
        }
		handleJSProperty(level, type, property, content, comment);
	}
	
	/**
	 * 由子类完成处理工作。
	 * 
	 * @param level 当前节点的层次。
	 * @param type
	 * @param property
	 * @param content
	 * @param comment
	 */
	protected abstract void handleJSProperty(int level, JSPropertyType type, String property, String content, String comment) throws JSException;
	
	@Override
	public final void handleJSProperty(String property, String[] content, String comment) throws JSException {
        //  不允许在没有启动的情况下执行该方法。
        if (!started) {
            throw new IllegalStateException("Script already end or not start.");
        }
		handleJSProperty(level, property, content, comment);
	}
	
	/**
	 * 由子类完成处理工作。
	 * 
	 * @param level 当前节点的层次。
	 * @param property
	 * @param content
	 * @param comment
	 */
	protected abstract void handleJSProperty(int level, String property, String[] content, String comment) throws JSException;

	@Override
	public final void handleJSComment(String comment) throws JSException {
        //  不允许在没有启动的情况下执行该方法。
        if (!started) {
            throw new IllegalStateException("Script already end or not start.");
        }
		// Comments are forwarded with the current depth in the same way as properties.
		handleJSComment(level, comment);
	}

	/**
	 * 由子类完成处理工作。
	 * 
	 * @param level 当前节点的层次。
	 * @param comment
	 * @throws JSException
	 */
	protected abstract void handleJSComment(int level, String comment) throws JSException;
	
	@Override
	public final void startJSElement(String jsElement, String comments) throws JSException {
        //  不允许在没有启动的情况下执行该方法。
        if (!started) {
            throw new IllegalStateException("Script already end or not start.");
        }
		//  层次加深1。
		level += 1;
		// Depth rises before the hook runs, so the outermost element sees 0 and its child sees 1.
		startJSElement(level, jsElement, comments);
	}
	
	/**
	 * 由子类完成处理工作。传递的是加深之后的层次。
	 * 
	 * @param level 当前节点的层次。
	 * @param jsElement
	 * @param comments
	 * @throws JSException
	 */
	protected abstract void startJSElement(int level, String jsElement, String comments) throws JSException;

	@Override
	public final void endJSElement(String jsElement) throws JSException {
        //  不允许在没有启动的情况下执行该方法。
        if (!started) {
            throw new IllegalStateException("Script already end or not start.");
        }
		// The hook sees the same depth as the matching start. For startJSElement(A),
		// startJSElement(B), endJSElement(B), endJSElement(A) the hooks get 0, 1, 1, 0, and the
		// depth ends back at -1. Element names are not checked against the open ones.
		endJSElement(level, jsElement);
		//  层次减少1。
		level -= 1;
	}
	
	/**
	 * 由子类完成处理工作。传递的是减少之前的层次。
	 * 
	 * @param level 当前节点的层次。
	 * @param jsElement
	 * @throws JSException
	 */
	protected abstract void endJSElement(int level, String jsElement) throws JSException;
	
	@Override
	public Object getResult() {
		//  如果不是处于完成状态，则不允许该操作。
		if (!finished) {
			// Allowed only after endJobScript: it throws before the first session and again once a
			// new session starts.
			throw new IllegalStateException("Not finished.");
		}
		return result;
	}
	
    /**
     * 获取当前事件的层次。
     */
    protected final int getJSElementLevel(){
        // Returns -1 outside any element.
        return this.level;
    }

	/**
	 * 获取是否产生注释信息。
	 * <p>
	 * <strong>参数说明：</strong>
	 * <pre>
	 * @return boolean 是产生还是不产生注释？
	 * </pre>
	 * </p>
	 */
	protected boolean isGenerateComments(){
		// Defaults to true until setFeature turns it off.
		return generateComments;
	}
	
}
