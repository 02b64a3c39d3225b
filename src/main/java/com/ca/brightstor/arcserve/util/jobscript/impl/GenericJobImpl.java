/*
 * Models a generic job: a command job whose type is set to GENERIC_JOB on creation, adding media
 * duplication, parallel streaming settings, a stream cap and two sets of option flags.
 * declareAnnotations registers these fields for script output, with the two option sets as
 * multi-value enum fields. The boxed fields start as null, meaning not set, and the option sets
 * start empty.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.JobExtendedOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.JobOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.JobType;
import com.ca.brightstor.arcserve.util.jobscript.constants.ParallelLevel;
import com.ca.brightstor.arcserve.util.jobscript.constants.ParallelType;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.GenericJob;

import java.util.Set;

public final class GenericJobImpl extends CommandJobImpl implements GenericJob
{
    public static final String JSID = "GenericJob";

    /**
     * Returns early if the class was already declared, so registration happens at most once. A
     * reflection failure, such as a renamed field, is only printed, and the fields after it in the
     * try block are not registered.
     */
    static void declareAnnotations()
    {
        final Class CLAZZ = GenericJobImpl.class;
        if(JSObjectImpl.isClassDeclared(CLAZZ))
            return;

        try{
            toScript(CLAZZ.getDeclaredField("duplicateMedia"));
            toScript(CLAZZ.getDeclaredField("parallelStream"));
            toScript(CLAZZ.getDeclaredField("parallelType"));
            toScript(CLAZZ.getDeclaredField("parallelLevel"));
            toScript(CLAZZ.getDeclaredField("maxStreams"));
            toScriptM(CLAZZ.getDeclaredField("options"), JobOption.class);
            toScriptM(CLAZZ.getDeclaredField("extendedOptions"), JobExtendedOption.class);
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Boxed types let each setting stay null, and the setters assign whatever they receive, null
     * included.
     */
    private Boolean duplicateMedia = null;
    private Boolean parallelStream = null;
    private ParallelType parallelType = null;
    private ParallelLevel parallelLevel = null;
    private Integer maxStreams = null;
    /**
     * Each set is created empty for its enum class and owned by this job; the setters and clear
     * methods change it in place rather than replacing it.
     */
    private JSEnumSet        options = JSEnumSet.noneOf(JobOption.class);
    private JSEnumSet extendedOptions = JSEnumSet.noneOf(JobExtendedOption.class);

    public GenericJobImpl(JSObjectContainer container)
    {
        super(container);
        setJobType(JobType.GENERIC_JOB);
    }
    
    public Boolean isDuplicateMedia()
    {
        return duplicateMedia;
    }

    public void setDuplicateMedia(Boolean duplicateMedia)
    {
        this.duplicateMedia = duplicateMedia;
    }

    public ParallelLevel getParallelLevel()
    {
        return parallelLevel;
    }

    public void setParallelLevel(ParallelLevel parallelLevel)
    {
        this.parallelLevel = parallelLevel;
    }

    public Boolean isParallelStream()
    {
        return parallelStream;
    }

    public void setParallelStream(Boolean parallelStream)
    {
        this.parallelStream = parallelStream;
    }

    public ParallelType getParallelType()
    {
        return parallelType;
    }

    public void setParallelType(ParallelType parallelType)
    {
        this.parallelType = parallelType;
    }

    public Integer getMaxStreams()
    {
        return maxStreams;
    }

    public void setMaxStreams(Integer maxStreams)
    {
        this.maxStreams = maxStreams;
    }

    public void setOptionON(JobOption option)
    {
        options.add(option);
    }

    public void setOptionOFF(JobOption option)
    {
        options.remove(option);
    }

    public boolean isOptionON(JobOption option)
    {
        return options.contains(option);
    }

    public void clearOptions()
    {
        options.clear();
    }

    /**
     * Hands back the result of clone rather than the field itself; changes meant for the job
     * should go through the setters.
     */
    public Set getOptions()
    {
        return (Set)options.clone();
    }

    /**
     * Replaces the contents in place by clearing first, then adding every element of the given
     * set, so the field object itself is never replaced.
     */
    public void setOptions(Set options)
    {
        this.options.clear();
        this.options.addAll(options);
    }

    public void setExtendedOptionON(JobExtendedOption extendedOption)
    {
        extendedOptions.add(extendedOption);
    }

    public void setExtendedOptionOFF(JobExtendedOption extendedOption)
    {
        extendedOptions.remove(extendedOption);
    }

    public boolean isExtendedOptionON(JobExtendedOption extendedOption)
    {
        return extendedOptions.contains(extendedOption);
    }

    public void clearExtendedOptions()
    {
        extendedOptions.clear();
    }

    public Set getExtendedOptions()
    {
        return (Set)extendedOptions.clone();
    }

    /**
     * Same in-place replacement as setOptions, applied to the extended option set.
     */
    public void setExtendedOptions(Set extendedOptions)
    {
        this.extendedOptions.clear();
        this.extendedOptions.addAll(extendedOptions);
    }
}
