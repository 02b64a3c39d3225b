/*
 * Decides whether a problem belongs to one job; with no job given it accepts every problem.
 */
package com.ca.brightstor.arcserve.util.jobscript.problem;

import com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob;

/*
 * 按Problem来源所属的Job进行过滤。
 */
public class JSProblemSourceJobFilter {

    private ARCserveJob job = null;

    JSProblemSourceJobFilter(ARCserveJob job) {
        super();
        this.job = job;
    }

    /**
     * 没有指定Job时接受所有Problem，否则只接受来源属于该Job的Problem。
     */
    public boolean accept(JSProblem prob) {
        if (job == null) {
            return true;
        }
        // Matches by reference to the same job instance, and a problem with no source is rejected.
        return prob.getSource() != null && prob.getSource().getJob() == job;
    }

}
