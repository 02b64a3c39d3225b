/*
 * Declares scan-tape job options as single bits in two ranges, bits 0 to 7 and bits 12 to 17, with
 * bits 8 to 11 unused. Any subset therefore ORs into a distinct mask; NO_ASDB_RECORD |
 * NO_REPORT_FILE is 0x81. Most tokens are shortened forms of the field names, such as "NOASDBREC"
 * for NO_ASDB_RECORD, while SKIP_DELAY, SKIP_JOB, SKIP_POST and ON_EXITCODE use their names as
 * tokens. Array and by-name lookup follow the same form as the sibling classes.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

 public class ScanTapeJobOption extends MultiValueConstant
 {

  public static final ScanTapeJobOption NO_ASDB_RECORD = new ScanTapeJobOption(
      0x00000001, "NOASDBREC");

  public static final ScanTapeJobOption FAX_REPORT_FILE = new ScanTapeJobOption(
      0x00000002, "FAXRPTFILE");

  public static final ScanTapeJobOption EMAIL_REPORT_FILE = new ScanTapeJobOption(
      0x00000004, "EMAILRPTFILE");

  public static final ScanTapeJobOption PRINT_REPORT_FILE = new ScanTapeJobOption(
      0x00000008, "PRINTRPTFILE");

  public static final ScanTapeJobOption FULL_DETAIL_REPORT_FILE = new ScanTapeJobOption(
      0x00000010, "FULLDTLRPTFILE");

  public static final ScanTapeJobOption CLEAR_ALL_CONN = new ScanTapeJobOption(
      0x00000020, "CLEARALLCONN");

  public static final ScanTapeJobOption SNMP_MESSAGE = new ScanTapeJobOption(
      0x00000040, "SNMPMSG");

  public static final ScanTapeJobOption NO_REPORT_FILE = new ScanTapeJobOption(
      0x00000080, "NORPTFILE");

  public static final ScanTapeJobOption SKIP_DELAY = new ScanTapeJobOption(
      0x00001000, "SKIP_DELAY");

  public static final ScanTapeJobOption SKIP_JOB = new ScanTapeJobOption(
      0x00002000, "SKIP_JOB");

  public static final ScanTapeJobOption SKIP_POST = new ScanTapeJobOption(
      0x00004000, "SKIP_POST");

  public static final ScanTapeJobOption ON_EXITCODE = new ScanTapeJobOption(
      0x00008000, "ON_EXITCODE");

  public static final ScanTapeJobOption NOTIFY_EACH_SESSION = new ScanTapeJobOption(
      0x00010000, "NOTIFYEACHSESSION");

  public static final ScanTapeJobOption NOTIFY_EACH_DB_SESSION = new ScanTapeJobOption(
      0x00020000, "NOTIFYEACHDBSESSION");

  // no instantiation outside
  ScanTapeJobOption(long aNumValue, String aTokenLiteral)
  {
    // Package-private, so outside this package the constants above are the only instances.
    super(aNumValue, aTokenLiteral);
  }

  public static ScanTapeJobOption[] values()
  {
    // The Class argument selects the inherited one-argument values overload, not this method, so
    // there is no recursion; the list is copied in its own order.
    ArrayList list = values(ScanTapeJobOption.class);
    ScanTapeJobOption[] r = new ScanTapeJobOption[list.size()];
    for (int i = 0; i < list.size(); i++)
    {
      r[i] = (ScanTapeJobOption) list.get(i);
    }
    return r;
  }

  public static ScanTapeJobOption valueOf(String name)
  {
    // The cast holds because this class's Class object is the one passed to the lookup.
    return (ScanTapeJobOption) JSEnum.valueOf(ScanTapeJobOption.class, name);
  }
 }
