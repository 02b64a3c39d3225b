/*
 * Gathers the errors and warnings raised for a single job into a JSProblems, acting both as the
 * listener that stores them and as the filter that selects them by job.
 */
package com.ca.brightstor.arcserve.util.jobscript.problem;

import com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob;

public class JobJSProblemsCollector implements JSProblemListener, JSProblemFilter {
	
	private ARCserveJob					job;
	/**
	 * 包括当前Job里面出现的所有Problem。
	 */
	private JSProblems					problems;

	/**
	 * 
	 * 根据提供的Job创建Problem处理器，并注册到该Job的JobBuilder上。
	 * <p>
	 * <strong>参数说明：</strong>
	 * 
	 * <pre>
	 * @param job 当前需要监听的Job。
	 * </pre>
	 * </p>
	 */
	public JobJSProblemsCollector(ARCserveJob job){
		super();
		this.job = job;
		this.problems = new JSProblems();
		// Registers itself as both handler and filter. The two-argument constructor does not
		// register, so nothing reaches that instance unless it is hooked up elsewhere.
		job.getContainer().getJobBuilder().registerProblemHandler(this, this);
	}

	/**
	 * 
	 * 根据提供的Job以及已存在的Problem创建Problem处理器。
	 * <p>
	 * <strong>参数说明：</strong>
	 * 
	 * <pre>
	 * @param job		当前需要监听的Job。
	 * @param problems	已存在的Problem。
	 * </pre>
	 * </p>
	 */
	public JobJSProblemsCollector(ARCserveJob job, JSProblems problems){
		super();
		this.job = job;
		this.problems  = problems;
	}
	
	@Override
	public void handleError(JSError error) {
		this.problems.addError(error);
	}

	@Override
	public void handleWarn(JSWarn warn) {
		this.problems.addWarn(warn);
	}

	@Override
	public boolean accept(JSProblem problem) {
		// Reference match on the job with no accept-all case: a null job accepts only problems
		// whose source reports a null job.
		return problem.getSource() != null && problem.getSource().getJob() == job;
	}
	
	/**
	 * 
	 * 获取被当前Job监听后的Problem。
	 */
	public JSProblems getJSProblems() {
		return this.problems;
	}

}
