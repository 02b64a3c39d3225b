/*
 * Collects job script errors and warnings in three lists: one with every problem in insertion
 * order, and one each for errors and warnings only. Each add call appends to the combined list and
 * to the list for its kind, so the combined count always equals errors plus warnings. The many
 * addError and addWarn overloads only pack up to five message arguments into an array and build
 * the problem object before delegating.
 */
package com.ca.brightstor.arcserve.util.jobscript.problem;

import com.ca.brightstor.arcserve.util.jobscript.interfaces.JSObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 收集JobScript处理过程中出现的错误和警告。
 */
public class JSProblems implements Serializable {

    private static final long serialVersionUID = -2255309408633246681L;

    /**
     * Every problem added, errors and warnings interleaved in the order they arrived.
     */
    private ArrayList problemList = new ArrayList();

    private ArrayList errorList = new ArrayList();

    private ArrayList warnList = new ArrayList();

    /**
     * Empties all three lists together so their counts stay consistent.
     */
    public void clearAll() {
        problemList.clear();
        errorList.clear();
        warnList.clear();
    }

    /**
     * Equivalent to hasError() || hasWarn(), because every add puts the problem into both lists.
     */
    public boolean hasProblem() {
        return problemList.size() > 0;
    }

    public boolean hasError() {
        return errorList.size() > 0;
    }

    public boolean hasWarn() {
        return warnList.size() > 0;
    }

    public void addError(JSError err) {
        // No duplicate check: adding the same error twice stores it twice in both lists, and a
        // null is stored too and makes hasError true.
        problemList.add(err);
        errorList.add(err);
    }

    public void addError(JSObject source, EC_JSB code) {
        // With no message arguments the problem gets an empty array rather than null.
        addError(new JSError(source, code, new Object[]{}));
    }

    public void addError(JSObject source, EC_JSB code, Object msgArg) {
        addError(new JSError(source, code, new Object[]{msgArg}));
    }

    public void addError(JSObject source, EC_JSB code, Object msgArg1, Object msgArg2) {
        addError(new JSError(source, code, new Object[]{msgArg1, msgArg2}));
    }

    public void addError(JSObject source, EC_JSB code, Object msgArg1, Object msgArg2, Object msgArg3) {
        addError(new JSError(source, code, new Object[]{msgArg1, msgArg2, msgArg3}));
    }

    public void addError(JSObject source, EC_JSB code, Object msgArg1, Object msgArg2, Object msgArg3, Object msgArg4) {
        addError(new JSError(source, code, new Object[]{msgArg1, msgArg2, msgArg3, msgArg4}));
    }

    public void addError(JSObject source, EC_JSB code, Object msgArg1, Object msgArg2, Object msgArg3, Object msgArg4, Object msgArg5) {
        addError(new JSError(source, code, new Object[]{msgArg1, msgArg2, msgArg3, msgArg4, msgArg5}));
    }

    public void addError(JSObject source, EC_JSB code, Object[] msgArgs) {
        addError(new JSError(source, code, msgArgs));
    }

    public void addWarn(JSWarn warn) {
        problemList.add(warn);
        warnList.add(warn);
    }

    public void addWarn(JSObject source, EC_JSB code) {
        addWarn(new JSWarn(source, code, new Object[]{}));
    }

    public void addWarn(JSObject source, EC_JSB code, Object msgArg) {
        addWarn(new JSWarn(source, code, new Object[]{msgArg}));
    }

    public void addWarn(JSObject source, EC_JSB code, Object msgArg1, Object msgArg2) {
        addWarn(new JSWarn(source, code, new Object[]{msgArg1, msgArg2}));
    }

    public void addWarn(JSObject source, EC_JSB code, Object msgArg1, Object msgArg2, Object msgArg3) {
        addWarn(new JSWarn(source, code, new Object[]{msgArg1, msgArg2, msgArg3}));
    }

    public void addWarn(JSObject source, EC_JSB code, Object msgArg1, Object msgArg2, Object msgArg3, Object msgArg4) {
        addWarn(new JSWarn(source, code, new Object[]{msgArg1, msgArg2, msgArg3, msgArg4}));
    }

    public void addWarn(JSObject source, EC_JSB code, Object msgArg1, Object msgArg2, Object msgArg3, Object msgArg4, Object msgArg5) {
        addWarn(new JSWarn(source, code, new Object[]{msgArg1, msgArg2, msgArg3, msgArg4, msgArg5}));
    }

    public void addWarn(JSObject source, EC_JSB code, Object[] msgArgs) {
        addWarn(new JSWarn(source, code, msgArgs));
    }

    /**
     * Returns the internal list itself, so a caller that modifies it changes what hasProblem
     * reports without touching errorList or warnList.
     */
    public List getProblems() {
        return problemList;
    }

    public List getErrors() {
        return errorList;
    }

    public List getWarns() {
        return warnList;
    }
}
