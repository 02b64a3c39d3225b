/*
 * Loads the metadata for one job script version from a line-based text stream into three maps:
 * element descriptors keyed by name, redefined constant classes keyed by Class, and
 * interface-to-implementation class pairs. The constructor parses the whole stream in
 * fromInputStream, a three-state machine. That machine moves between plain element definitions, a
 * CONSTANT_DEF_BEGIN/END block and an IMPL_DEF_BEGIN/END block, then folds each element's chain of
 * super elements into it. After construction the object is only queried: element and constant
 * lookups read the maps, and getImplClass resolves an implementation from its cache, then from the
 * explicit pairs, then by naming convention. Malformed data stops loading by logging an error and
 * throwing IllegalArgumentException.
 */
package com.ca.brightstor.arcserve.util.jobscript.container.jsdef;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSConstant;
import com.ca.brightstor.arcserve.util.jobscript.impl.JSObjectImpl;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.JSObject;
import com.ca.brightstor.arcserve.util.jobscript.logging.Level;
import com.ca.brightstor.arcserve.util.jobscript.logging.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * <p>
 * The class contains all metadata for one version of job script table.
 * Metadata is loaded from a data file.
 * </p>
 *
 */
public class JSVersionDef {
	private static final Logger logger = Logger.getLogger(JSVersionDef.class);

	/**
	 * Package prefix joined to a bare interface name, both when parsing IMPL_DEF lines and when
	 * toString resolves the names back to classes; the trailing dot is required for that
	 * concatenation.
	 */
	private static final String interfacePackageName = "com.ca.brightstor.arcserve.util.jobscript.interfaces.";


	/**
	 * Package prefix for default "<Interface>Impl" classes and for impl names written without a
	 * dot; toString strips it off again so the output matches the short form used in the data.
	 */
	private static final String implPackageName = "com.ca.brightstor.arcserve.util.jobscript.impl.";

	private String version;

	/**
	 * Maps a constant Class to its JSConstantClassDef; entries are added only inside a
	 * CONSTANT_DEF block, and a repeated class replaces the earlier entry after a warning.
	 */
	private HashMap redefinedConstants = new HashMap();

	/**
	 * Maps an element JSID string to its JSElementDef; a repeated JSID replaces the earlier
	 * descriptor after a warning.
	 */
	private HashMap elements = new HashMap();

	/**
	 * Maps an interface Class to an implementation Class, filled by parseImplRedefine after
	 * checking that the pair extends JSObject and JSObjectImpl respectively.
	 */
	private HashMap impls = new HashMap();

	/**
	 * Cache for retrieved Class to speed up.
	 */
	private HashMap implsCache = new HashMap();

	/**
	 * The three state values are the case labels of the switch in fromInputStream; parsing starts
	 * in this state (0) and must return to it to leave either block.
	 */
	private final static int defineElementState = 0;

	private final static int redefineConstantState = 1;

	private final static int redefineImplState = 2;

	/**
	 * All parsing happens here, so a bad stream makes construction fail with
	 * IllegalArgumentException; version is used only in log text and in toString.
	 */
	public JSVersionDef(String version, InputStream is){
		this.version = version;
		this.fromInputStream(is);
        // toString builds the full text dump of all three maps on every construction, because the
        // string is built before log is called, whatever the logger level.
        logger.log(Level.ALL, this.toString());
	}

	public String getVersion() {
		return version;
	}

	/**
	 * True when the class has any CONSTANT_DEF entry at all, even one that redefines no particular
	 * value; use the JSConstant overload to test a single value.
	 */
	public boolean isRedefined(Class constantClass) {
		return redefinedConstants.containsKey(constantClass);
	}

	public JSConstantClassDef getJSConstantClassDef(Class constantClass) {
		return (JSConstantClassDef) redefinedConstants.get(constantClass);
	}

	/**
	 * The lookup key is the constant's runtime class, so it must be the exact class registered in
	 * the data; the result is true only when that class has a block and the block lists this
	 * constant's name().
	 */
	public boolean isRedefined(JSConstant constVal) {
		JSConstantClassDef classDef = (JSConstantClassDef) redefinedConstants.get(constVal.getClass());
		if (classDef != null) {
			if (classDef.isRedefined(constVal.name())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Retrieve the redefined constant value
	 *
	 * @param constVal
	 * @return
	 */
	public JSConstantValueDef getJSConstantValueDef(JSConstant constVal) {
		// Returns null when the constant's class has no block; otherwise the answer comes from the
		// class descriptor's own lookup by name().
		JSConstantClassDef classDef = (JSConstantClassDef) redefinedConstants.get(constVal.getClass());
		if (classDef != null) {
			return classDef.getRedefined(constVal.name());
		}
		return null;
	}

	/**
	 * check if a descriptor of specify element exist
	 *
	 * @param elementName
	 * @return
	 */
	public boolean hasElement(String elementName) {
		// Keys are the JSIDs taken from parsed element definitions, so lookups are exact string
		// matches.
		return elements.containsKey(elementName);
	}

	/**
	 * Get descriptor of specify element
	 *
	 * @param elementName
	 * @return
	 * @see hasElement
	 */
	public JSElementDef getElementDef(String elementName) {
		// Returns null for an unknown name, which is why hasElement exists.
		return (JSElementDef) elements.get(elementName);
	}

	/**
	 * return the impl Class for an interface.
	 * If not found in hashMap or cache, the method try to find Class of [Inter]Impl
	 * under com.ca.brightstor.arcserve.util.jobscript.impl.
	 */
	public Class getImplClass(Class interClass) {
		// Fast path: any class resolved earlier, whether from the explicit pairs or by convention,
		// is returned from the cache.
		Class implClass = (Class) this.implsCache.get(interClass);
		if (implClass != null)
			return implClass;
		// An explicit IMPL_DEF pairing takes precedence over the naming convention and is copied
		// into the cache for later calls.
		implClass = (Class) this.impls.get(interClass);
		if (implClass != null) {
			this.implsCache.put(interClass, implClass);
			return implClass;
		}
		// Builds the conventional name from the simple class name; for example an interface
		// a.b.Foo becomes "FooImpl", loaded as implPackageName + "FooImpl".
		String interName = interClass.getName();
		int pos = interName.lastIndexOf('.');
		if (pos > 0) {
			interName = interName.substring(pos + 1).trim();
		}
		String implName = interName+"Impl";
		try {
			implClass = Class.forName(implPackageName + implName);
			// A class found by convention must still extend JSObjectImpl; on failure nothing is
			// cached, so every later call repeats the lookup and throws again.
			if (!JSObjectImpl.class.isAssignableFrom(implClass)) {
                logger.log(
                    Level.ERROR,
                    "Impl class [" + implName +
                    "] is not inherited from JSObjectImpl.");
                throw new IllegalArgumentException(
                    "Job script version data error.\n Impl class [" + implName +
                    "] is not inherited from JSObjectImpl.");
            }
			this.implsCache.put(interClass, implClass);
			return implClass;
		}
		catch (ClassNotFoundException e) {
			// A missing default class is reported as IllegalArgumentException rather than the
			// checked ClassNotFoundException, so callers need no throws clause.
			logger.log(Level.ERROR, "Default Impl class [" + implName + "] for [" + interName + "] does not exist.");
			throw new IllegalArgumentException("Default Impl class [" + implName + "] for[" + interName + "] does not exist.");
		}
	}

	/**
	 * Parse and check impl redefine
	 * @param line	data after trim to compare
	 * @param rawLine	data in file
	 * @param lineNumber
	 */
	private void parseImplRedefine(String line, String rawLine, int lineNumber){
		// The only caller passes a trimmed line whose "=" is at index greater than zero, so pos is
		// positive here; the interface name is the text before the first "=" and the impl name is
		// the rest.
		int pos = line.indexOf("=");
		String interName = line.substring(0, pos).trim();
		if (interName.length() == 0) {
            logger.log(Level.ERROR,
                    "No interface name set at line " + lineNumber + " :" + rawLine);
            throw new IllegalArgumentException(
                    "Job script version data error.\n No constant class name set at line " +
                    lineNumber + " :" + rawLine);
        }
		String implName = line.substring(pos + 1).trim();
		if (interName.length() == 0) return;
		Class interClass, implClass;
		try {
			// The interface is always looked up by simple name in the interfaces package, and it
			// must extend JSObject; both failures include the line number and raw text in the
			// exception.
			interClass = Class.forName(interfacePackageName+interName);
			if (!JSObject.class.isAssignableFrom(interClass)) {
                logger.log(Level.ERROR,
                        "Interface [" + interName + "] is not inherited from JSObject at line " + lineNumber + " :" + rawLine);
                throw new IllegalArgumentException(
                        "Job script version data error.\n Interface [" + interName + "] is not inherited from JSObject at line " + lineNumber + " :" + rawLine);
            }
		}
		catch (ClassNotFoundException ex1) {
            logger.log(
                Level.ERROR,
                "Interface name [" + interName + "] is not recognized at line " + lineNumber + " :" + rawLine);
            throw new IllegalArgumentException(
                "Job script version data error.\n Interface name [" + interName + "] is not recognized at line " + lineNumber + " :" + rawLine);
        }
        try {
            // A dot after the first character marks a fully qualified impl name that is loaded as
            // given, so "Foo=x.y.FooImpl2" loads x.y.FooImpl2 while "Foo=FooImpl2" loads it from
            // implPackageName.
            if (implName.indexOf(".") > 0)
                implClass = Class.forName(implName);
            else
                implClass = Class.forName(implPackageName + implName);
            if (!JSObjectImpl.class.isAssignableFrom(implClass)) {
                logger.log(Level.ERROR,
                        "Impl class [" + implName + "] is not inherited from JSObjectImpl at line " + lineNumber + " :" + rawLine);
                throw new IllegalArgumentException(
                        "Job script version data error.\n Impl class [" + implName + "] is not inherited from JSObjectImpl at line " + lineNumber + " :" + rawLine);
            }
        }
        catch (ClassNotFoundException ex2) {
            logger.log(Level.ERROR,
                    "Impl class name [" + implName + "] is not recognized at line " + lineNumber + " :" + rawLine);
            throw new IllegalArgumentException(
                    "Job script version data error.\n Impl class name [" + implName + "] is not recognized at line " + lineNumber + " :" + rawLine);
        }
        // A later line for the same interface overwrites the earlier pairing without a warning.
        impls.put(interClass, implClass);
	}

	/**
	 * parse version def data from InpustStream.
	 * Change state machine:
	 * 		Begin:	START
	 * 		START		[element def begin]	-> START, [constant class def begin] -> Constant, [impl def begin] -> Impl
	 * 		Constant	[constant class def end] -> START,  [constant class def begin] -> Illegal
	 * 		Impl		[impl def end] -> START,  [impl def begin] -> Illegal
	 * 		If version def data file is right, the end state should be	START
	 *
	 * @param is
	 */
	private void fromInputStream(InputStream is) {
		logger.log(Level.DEBUG, "********* Load data for version " + version + " *********");
		// Only the element and constant maps are reset before reading.
		redefinedConstants.clear();
		elements.clear();
		// Starts in defineElementState; the value must match the constants used as case labels.
		int state = 0;
		String rawLine;
		String line;
		String comments;
		JSElementDef currentED = null;
		JSConstantClassDef currentClass = null;
		JSConstantValueDef cvDef = null;
		try {
			// The reader uses the platform default charset; after each readLine, getLineNumber
			// gives the 1-based number of the line just read, which every error message reports.
			LineNumberReader reader = new LineNumberReader(new InputStreamReader(is));
			while ((rawLine = reader.readLine()) != null) {
				line = rawLine.trim();
				int pos;
				// "////" introduces a descriptive comment that is kept and passed to
				// putMemberByParsingLine. It is checked before "//", which would also match it.
				// For example "Name = X //// the name" leaves line "Name = X" and comments "the
				// name".
				if ((pos = line.indexOf("////")) >= 0) {
					comments = line.substring(pos + 4).trim();
					line = line.substring(0, pos).trim();
				} else {
					comments = null;
				}
				// Any remaining "//" cuts the rest of the line as a plain remark, so data values
				// cannot contain "//".
				if ((pos = line.indexOf("//")) >= 0) {
					line = line.substring(0, pos).trim(); //remove the remark
				}
				// Blank and comment-only lines are dropped before dispatch, so no state ever
				// receives an empty line.
				if (line.length() == 0)
					continue;
				switch (state) {
					// Branch order matters here: an open brace alone, a close brace alone, then
					// any line containing "=", then a one-line brace pair, then the block
					// keywords.
					case defineElementState :
						//*********** previous is defining element	*****	state = START
						if ((pos = line.indexOf("{")) >= 0 && line.indexOf("}") < 0) {
							//***** ElementDesc begin	*****
							//****** such as Element {
							if (currentED == null) {
								// An open brace without a close, such as "Element {", starts an
								// element; JSElementDef.parsing reads its header, and opening a
								// second element before "}" is an error.
								currentED = JSElementDef.parsing(line, reader.getLineNumber(), rawLine);
							} else {
                                logger.log(Level.ERROR,
                                        "ElementDesc cannot be nested at line " + reader.getLineNumber() + " :" + rawLine);
                                throw new IllegalArgumentException(
                                        "Job script version data error.\n ElementDesc cannot be nested at line " + reader.getLineNumber() + " :" + rawLine);
                            }
						} else if (line.indexOf("}") >= 0 && line.indexOf("{") < 0) {
							// A closing line that holds other text besides "}" only warns; the
							// open element is still completed.
							if (line.length() != 1) {
                                logger.log(Level.WARN,
                                        "Redundant information before or after } at line " + reader.getLineNumber() + " :" + rawLine);
                            }
							if (currentED != null) {
								logger.log(Level.ALL, "Add Element Desc for [" + currentED.getJSID() + "]");
								if (elements.containsKey(currentED.getJSID())) {
                                    logger.log(Level.WARN,
                                            "Repeated definition for element [" + currentED.getJSID() + "] at line " + reader.getLineNumber() + " :" + rawLine);
                                }
								// Completing the element clears currentED, which is how later
								// lines know they are outside any element.
								elements.put(currentED.getJSID(), currentED);
								currentED = null;
							} else {
                                logger.log(Level.ERROR,
                                        "Redundant } at line " + reader.getLineNumber() + " :" + rawLine);
                                throw new IllegalArgumentException(
                                        "Job script version data error.\n Redundant } at line " + reader.getLineNumber() + " :" + rawLine);
                            }
						} else if ((pos = line.indexOf("=")) >= 0) {
							//*********	previous or current is property	*********
							if (currentED != null) {
								// Every line with "=" that did not match the two brace cases lands
								// here, including one-line forms such as "PropertyDesc = {Table =
								// Table1, Field = Name}", and becomes a member of the open
								// element.
								currentED.putMemberByParsingLine(line, comments, reader.getLineNumber(), rawLine);
							} else {
                                logger.log(
                                    Level.ERROR,
                                    "Property Member not in ElementDesc at line " +
                                    reader.getLineNumber() + " :" + rawLine);
                                throw new IllegalArgumentException(
                                    "Job script version data error.\n PropertyDesc not in ElementDesc at line " +
                                    reader.getLineNumber() + " :" + rawLine);
                            }
						} else if ((pos = line.indexOf("{")) >= 0 && line.indexOf("}") > pos) {
							//*********	Property definition begin and finish in current line	*********
							//**** TableName = {,Table1,Table2,Table3}
							//**** PropertyDesc = {Table = Table1, Field = Name}
							if (currentED != null) {
								// A one-line brace pair without "=" inside an open element is also
								// treated as a member line.
								currentED.putMemberByParsingLine(line, comments, reader.getLineNumber(), rawLine);
							} else {
								// Outside an element, a one-line brace pair without "=" is a
								// complete element definition, registered at once with currentED
								// reset to null.
								currentED = JSElementDef.parsing(line, reader.getLineNumber(), rawLine);
								if (elements.containsKey(currentED.getJSID())) {
                                    logger.log(Level.WARN,
                                            "Repeated definition for element [" + currentED.getJSID() + "] at line " + reader.getLineNumber() + " :" + rawLine);
                                }
								logger.log(Level.ALL, "Add Element Desc for [" + currentED.getJSID() + "]");
								elements.put(currentED.getJSID(), currentED);
								currentED = null;
							}
						} else if ("CONSTANT_DEF_BEGIN".equalsIgnoreCase(line)) {
							// Entering the constant block does not check for an open element here;
							// the constant state rejects that on its next line.
							state = redefineConstantState;
						} else if ("CONSTANT_DEF_END".equalsIgnoreCase(line)) {
							// An end marker is only valid inside its own block.
							logger.log(Level.ERROR, "Illegal CONSTANT_DEF_END at line " + reader.getLineNumber() + " :" + rawLine);
							throw new IllegalArgumentException("Job script version data error.\n Illegal CONSTANT_DEF_END at line " + reader.getLineNumber() + " :" + rawLine);
						} else if ("IMPL_DEF_BEGIN".equalsIgnoreCase(line)) {
							state = redefineImplState;
						} else if ("IMPL_DEF_END".equalsIgnoreCase(line)) {
							logger.log(Level.ERROR, "Illegal IMPL_DEF_END at line " + reader.getLineNumber() + " :" + rawLine);
							throw new IllegalArgumentException("Job script version data error.\n Illegal IMPL_DEF_END at line " + reader.getLineNumber() + " :" + rawLine);
						} else {
							// Any other text outside the blocks is a hard error.
							if (line.length() != 0) {
								logger.log(Level.ERROR, "Unrecognized line at " + reader.getLineNumber() + " :" + rawLine);
								throw new IllegalArgumentException("Job script version data error.\n Unrecognized line at " + reader.getLineNumber() + " :" + rawLine);
							}
							//****** Ignore empty line	*********
						}
						break;
					case redefineConstantState :
						{
							//*********** previous is redefining Constant	*****	state = Constant
							if (currentED != null) {
								// An element left open when CONSTANT_DEF_BEGIN was read is
								// reported on the first line inside the block.
								logger.log(Level.ERROR,
										"Constant class cannot be nested in ElementDef at line " + reader.getLineNumber() + " :" + rawLine);
								throw new IllegalArgumentException("Job script version data error.\n Constant class cannot be nested in ElementDef at line " + reader.getLineNumber() + " :" + rawLine);
							}
							if ((pos = line.indexOf("{")) >= 0 && line.indexOf("}") < 0) {
								//****** ConstantClassDesc begin	*****
								//****** such as ICACons_IE_ADEntryStatus {
								if (currentClass == null) {
									// A line such as "ICACons_IE_ADEntryStatus {" opens a constant
									// class; JSConstantClassDef.parsing resolves it to the Class
									// used as the map key.
									currentClass = JSConstantClassDef.parsing(line, reader.getLineNumber(), rawLine);
								} else {
									logger.log(Level.ERROR, "Constant class cannot be nested at line " + reader.getLineNumber() + " :" + rawLine);
									throw new IllegalArgumentException("Job script version data error.\n Constant class cannot be nested at line " + reader.getLineNumber() + " :" + rawLine);
								}
							} else if (line.indexOf("}") >= 0 && line.indexOf("{") < 0) {
								//***** end of  ConstantClassDesc	*****
								//***** such as	}
								if (line.length() != 1) {
                                    logger.log(Level.WARN,
                                            "Redundant information before or after } at line " + reader.getLineNumber() + " :" + rawLine);
                                }
								if (currentClass != null) {
									logger.log(Level.ALL, "Add Constant Class Desc for [" + currentClass.getClassObject() + "]");
									// A repeated class replaces the earlier descriptor in full
									// after a warning; value entries are not merged.
									if (redefinedConstants.containsKey(currentClass.getClassObject())) {
                                        logger.log(Level.WARN,
                                                "Repeated definition for class [" + currentClass.getClassObject() + "] at line " + reader.getLineNumber() + " :" + rawLine);
                                    }
									redefinedConstants.put(currentClass.getClassObject(), currentClass);
									currentClass = null;
								} else {
                                    logger.log(Level.ERROR,
                                            "Redundant } at line " + reader.getLineNumber() + " :" + rawLine);
                                    throw new IllegalArgumentException(
                                            "Job script version data error.\n Redundant } at line " + reader.getLineNumber() + " :" + rawLine);
                                }
							} else if ((pos = line.indexOf("{")) >= 0 && line.indexOf("}") > pos) {
								//	ConstantClassDesc begin	and finish in current line
								//	 <ACS_IDE_CABINFO> {<1> Tape Cabinet with Autoloader}
								if (currentClass != null) {
									// A one-line class definition such as "<ACS_IDE_CABINFO> {<1>
									// Tape Cabinet with Autoloader}" is rejected while another
									// class is open, and otherwise is registered immediately.
									logger.log(Level.ERROR, "Constant class cannot be nested at line " + reader.getLineNumber() + " :" + rawLine);
									throw new IllegalArgumentException("Job script version data error.\n Constant class cannot be nested at line " + reader.getLineNumber() + " :" + rawLine);
								} else {
									currentClass = JSConstantClassDef.parsing(line, reader.getLineNumber(), rawLine);
									logger.log(Level.ALL, "Add Constant Class Desc for [" + currentClass.getClassObject() + "]");
									if (redefinedConstants.containsKey(currentClass.getClassObject())) {
                                        logger.log(Level.WARN,
                                                "Repeated definition for class [" + currentClass.getClassObject() + "] at line " + reader.getLineNumber() + " :" + rawLine);
                                    }
									redefinedConstants.put(currentClass.getClassObject(), currentClass);
									currentClass = null;
								}
							} else if ("CONSTANT_DEF_BEGIN".equalsIgnoreCase(line)) {
								logger.log(Level.ERROR, "CONSTANT_DEF_BEGIN cannot be nested  at line " + reader.getLineNumber() + " :" + rawLine);
								throw new IllegalArgumentException("Job script version data error.\n CONSTANT_DEF_BEGIN cannot be nested at line " + reader.getLineNumber() + " :" + rawLine);
							} else if ("CONSTANT_DEF_END".equalsIgnoreCase(line)) {
								// The block may end only after its last class is closed; otherwise
								// parsing stops with an error.
								if (currentClass != null) {
									logger.log(Level.ERROR, "Constant class not end before CONSTANT_DEF_END at line " + reader.getLineNumber() + " :" + rawLine);
									throw new IllegalArgumentException("Job script version data error.\n Constant class not end before CONSTANT_DEF_END at line " + reader.getLineNumber() + " :" + rawLine);
								} else {
									state = defineElementState;
								}
							} else if (line.length() == 0) {
								//****** Ignore empty line	*********
							} else {
								//*****PropertyDesc	:=	ValueName = value
								//**** <1> Tape Cabinet with Autoloader
								if (currentClass == null) {
									// Every other line is a value entry and must be inside an open
									// class, because the entry is parsed against that class
									// object.
									logger.log(Level.ERROR, "Constant value def isn't in Constant class def at line " + reader.getLineNumber() + " :" + rawLine);
									throw new IllegalArgumentException("Job script version data error.\n Constant value def isn't in Constant class def at line " + reader.getLineNumber() + " :" + rawLine);
								}
                                cvDef = JSConstantValueDef.parsing(currentClass.getClassObject(), line, reader.getLineNumber(), rawLine);
                                currentClass.putRedefined(cvDef);
                            }
							break;
						} //end case
					case redefineImplState :
						// These guards reject an element or constant class still open when the
						// impl block is read.
						if (currentED != null) {
							logger.log(
									Level.ERROR,
									"Impl class redefine cannot be nested in ElementDef at line " + reader.getLineNumber() + " :" + rawLine);
							throw new IllegalArgumentException("Job script version data error.\n Impl class redefine cannot be nested in ElementDef at line " + reader.getLineNumber() + " :" + rawLine);
						}
						if (currentClass != null) {
							logger.log(
									Level.ERROR,
									"Impl class redefine cannot be nested in constant redefine at line " + reader.getLineNumber() + " :" + rawLine);
							throw new IllegalArgumentException("Job script version data error.\n Impl class redefine cannot be nested in constant redefine at line " + reader.getLineNumber() + " :" + rawLine);
						}
						// The "=" must be past the first character, so a line such as "=FooImpl"
						// falls through to the unrecognized-line error instead of reaching
						// parseImplRedefine.
						if ((pos = line.indexOf("=")) > 0) {
							//*********	previous or current is impl redefine *******
							parseImplRedefine(line, rawLine, reader.getLineNumber());
						} else if ("IMPL_DEF_BEGIN".equalsIgnoreCase(line)) {
							logger.log(Level.ERROR, "IMPL_DEF_BEGIN cannot be nested  at line " + reader.getLineNumber() + " :" + rawLine);
							throw new IllegalArgumentException("Job script version data error.\n IMPL_DEF_BEGIN cannot be nested at line " + reader.getLineNumber() + " :" + rawLine);
						} else if ("IMPL_DEF_END".equalsIgnoreCase(line)) {
							// IMPL_DEF_END returns to element parsing; no open-definition check is
							// needed because the guards above already ran for this line.
							state = defineElementState;
						} else if ("CONSTANT_DEF_BEGIN".equalsIgnoreCase(line)) {
							logger.log(Level.ERROR, "CONSTANT_DEF_BEGIN cannot be nested in IMPL_DEF at line " + reader.getLineNumber() + " :" + rawLine);
							throw new IllegalArgumentException("Job script version data error.\n CONSTANT_DEF_BEGIN cannot be nested in IMPL_DEF at line " + reader.getLineNumber() + " :" + rawLine);
						} else if ("CONSTANT_DEF_END".equalsIgnoreCase(line)) {
							logger.log(Level.ERROR, "CONSTANT_DEF_END cannot be nested in IMPL_DEF at line " + reader.getLineNumber() + " :" + rawLine);
							throw new IllegalArgumentException("Job script version data error.\n CONSTANT_DEF_END cannot be nested in IMPL_DEF at line " + reader.getLineNumber() + " :" + rawLine);
						} else {
							if (line.length() != 0) {
								logger.log(Level.ERROR, "Unrecognized line at " + reader.getLineNumber() + " :" + rawLine);
								throw new IllegalArgumentException("Job script version data error.\n Unrecognized line at " + reader.getLineNumber() + " :" + rawLine);
							}
							//****** Ignore empty line	*********
						}
						break;
				} //end switch
			} //end while
		} //end try
		catch (IOException ex) {
			// Read failures are rethrown as IllegalArgumentException, so a stream error also makes
			// construction fail.
			ex.printStackTrace();
            logger.log(Level.ERROR, "Unexpected exception :" + ex.toString());
            throw new IllegalArgumentException(
                "Job script version data error.\n Unexpected exception :" +
                ex.toString());
        }

		//merge inherited elements:
		Iterator it = this.elements.keySet().iterator();
		// Parsing has finished; an element or constant class still open at end of input was never
		// put into the maps.
		while (it.hasNext()) {
			String elementName = (String) it.next();
			JSElementDef ed = (JSElementDef) elements.get(elementName);
			String superName = ed.getSuperJSID();
			// Walks the full chain of super elements: for C extending B extending A, C merges B
			// and then A. A missing super is logged and ends that chain without failing the load.
			while (superName != null) {
				JSElementDef superED = (JSElementDef) elements.get(superName);
				if (superED == null) {
					logger.log(Level.ERROR,
							"Cannot find super element [" + superName + "] on [" + elementName + "].");
					break;
				} else
					ed.mergeSuperElementDesc(superED);
				superName = superED.getSuperJSID();
			}
		}
		logger.log(Level.DEBUG, "********* Successfully load data for version " + version + " *********");
	}

	@Override
	public String toString() {
		// Rebuilds text in the same format the parser reads: the IMPL block, then the CONSTANT
		// block, then the elements, each sorted by simple name, with each block written only when
		// its map is non-empty.
		StringBuffer buf = new StringBuffer();
		buf.append("\n//Version Desc for ").append(version).append("\n\n");
		// The one list is reused for all three sections, so it is cleared before each later
		// section.
		ArrayList list = new ArrayList();
		if (this.impls.size() > 0) {
			Set set = this.impls.keySet();
			for (Iterator it = set.iterator(); it.hasNext();) {
				Class klass = (Class) it.next();
				String name = klass.getName();
				int pos = name.lastIndexOf('.');
				if (pos > 0) {
					name = name.substring(pos + 1).trim();
				}
				list.add(name);
			}
			Collections.sort(list);
			//******** redefine Impl class begin ********
			buf.append("//******** redefine Impl class begin ********\n");
			buf.append("IMPL_DEF_BEGIN\n");
			for (int i = 0; i < list.size(); i++) {
				String className = (String) list.get(i);
				try {
					// Recovers the interface from its simple name in the interfaces package, which
					// is the only package parseImplRedefine loads interfaces from.
					Class klass = Class.forName(interfacePackageName+className);
					Class implClass = (Class)impls.get(klass);
					String implName = implClass.getName();
					// Strips the default package so the line reads like the data, for example
					// "Foo=FooImpl"; fully qualified impls from other packages are written in
					// full.
					if (implName.startsWith(implPackageName))
						implName = implName.substring(implPackageName.length());
					buf.append(className).append("=").append(implName);
				} catch (ClassNotFoundException e) {
                    logger.log(Level.ERROR,
                            "Cannot find Class for: " + interfacePackageName+className, e);
                }
				buf.append("\n");
			}
			buf.append("IMPL_DEF_END\n");
			//******** redefine Impl end ********
			buf.append("//******** redefine Impl end ********\n\n");
		}
		if (redefinedConstants.size() > 0) {
			list.clear();
			Set set = redefinedConstants.keySet();
			for (Iterator it = set.iterator(); it.hasNext();) {
				Class klass = (Class) it.next();
				String name = klass.getName();
				int pos = name.lastIndexOf('.');
				if (pos > 0) {
					name = name.substring(pos + 1).trim();
				}
				list.add(name);
			}
			Collections.sort(list);
			//******** redefine Constant values begin ********
			buf.append("//******** redefine Constant values begin ********\n");
			buf.append("CONSTANT_DEF_BEGIN\n");
			for (int i = 0; i < list.size(); i++) {
				String className = (String) list.get(i);
				try {
					// Constant classes are re-resolved from the constants package only; a class
					// from any other package is logged and written as a blank line.
					Class klass = Class.forName("com.ca.brightstor.arcserve.util.jobscript.constants." + className);
					buf.append(redefinedConstants.get(klass).toString());
				} catch (ClassNotFoundException e) {
                    logger.log(Level.ERROR,
                            "Cannot find Class for: com.ca.brightstor.arcserve.util.jobscript.constants." + className, e);
                }
				buf.append("\n");
			}
			buf.append("CONSTANT_DEF_END\n");
			//******** redefine Constant values end ********
			buf.append("//******** redefine Constant values end ********\n\n");
		}
		Set names = elements.keySet();
		list.clear();
		list.addAll(names);
		Collections.sort(list);
		for (int i = 0; i < list.size(); i++) {
			String elementName = (String) list.get(i);
			// Each element writes itself through its own toString, already merged with its super
			// elements during loading.
			buf.append(elements.get(elementName).toString());
			buf.append("\n");
		}

		return buf.toString();
	}
}
