package com.ca.brightstor.arcserve.util.jobscript;

import com.ca.brightstor.arcserve.util.jobscript.problem.JSProblems;

import java.util.List;

/**
 * The exception class corresponding to the jobscript parsing errors.
 * @see JSProblems
 */
public class JSException extends Exception {
    /**
     * Constructor of JSException
     * @param problems {@link JSProblems} this exception holding
     */
    public JSException(JSProblems problems) {
        // problems is stored as given. If it is null, every accessor below throws
        // NullPointerException.
        this.problems = problems;
    }

    /**
     * @return true if at least one {@link JSProblem} existed in {@link JSProblems}
     */
    public boolean hasProblem() {
        return problems.hasProblem();
    }

    /**
     * @return true if at least one {@link JSProblem#PROBLEM_ERROR} existed in {@link JSProblems}
     */
    public boolean hasError() {
        return problems.hasError();
    }

    /**
     * @return true if at least one {@link JSProblem#PROBLEM_WARN} existed in {@link JSProblems}
     */
    public boolean hasWarn() {
        return problems.hasWarn();
    }

    /**
     * @return the {@link JSProblem} list in {@link JSProblems} 
     */
    public List getProblems() {
        // Raw List returned straight from the held JSProblems. getErrors and getWarns return its
        // error and warning subsets.
        return problems.getProblems();
    }

    /**
     * @return the {@link JSProblem#PROBLEM_ERROR} list in {@link JSProblems}
     */
    public List getErrors() {
        return problems.getErrors();
    }

    /**
     * @return the {@link JSProblem#PROBLEM_WARN} list in {@link JSProblems}
     */
    public List getWarns() {
        return problems.getWarns();
    }

    /**
     * Protected so subclasses can read or replace the held problems.
     */
    protected JSProblems problems;
    private static final long serialVersionUID = 9674563456342L;
}
