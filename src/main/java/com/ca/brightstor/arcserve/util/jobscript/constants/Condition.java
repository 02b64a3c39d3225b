/*
 * Enumerates comparison operators for conditional settings. Each constant carries an integer code
 * and a token that is the same code written as a decimal digit.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class Condition
    extends SingleValueConstant
{

    Condition(int numValue, String token)
    {
        super(numValue, token);
    }

    public static Condition[] values()
    {
        ArrayList list = JSEnum.values(Condition.class);
        Condition conditions[] = new Condition[list.size()];
        for(int i = 0; i < list.size(); i++)
            conditions[i] = (Condition)list.get(i);

        return conditions;
    }

    public static Condition valueOf(String str)
    {
        return (Condition)JSEnum.valueOf(Condition.class, str);
    }

    /**
     * Code 0 means no comparison is set. Tokens must stay equal to the digit of their code; for
     * example, GREATER_THAN is 2 with token "2".
     */
    public static final Condition NOT_SET = new Condition(0, "0");
    public static final Condition EQUAL_TO = new Condition(1, "1");
    public static final Condition GREATER_THAN = new Condition(2, "2");
    public static final Condition LESS_THAN = new Condition(3, "3");
    public static final Condition NOT_EQUAL_TO = new Condition(4, "4");

}
