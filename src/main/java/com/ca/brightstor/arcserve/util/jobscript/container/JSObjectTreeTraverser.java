/*
 * Turns a job's object tree into a W3C DOM document, with one element per object and one child
 * element per property or child collection. traverse first runs the container-wide transform pass
 * and an optional validity pass, then descends from the job through traverseJSObject.
 * traverseJSObject either follows the member order of the class's element definition or walks
 * registered properties and children from the concrete class up through its superclasses. Each
 * typed helper asks shouldOutputMember whether a member is written, turns the value into text and
 * appends it through createDomForProperty. The four output flags are instance state read during
 * the whole walk, so set them before calling traverse.
 */
package com.ca.brightstor.arcserve.util.jobscript.container;

import com.ca.brightstor.arcserve.util.jobscript.JSException;
import com.ca.brightstor.arcserve.util.jobscript.constants.HostServerOS;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnum;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.SingleValueConstant;
import com.ca.brightstor.arcserve.util.jobscript.container.jsdef.JSElementDef;
import com.ca.brightstor.arcserve.util.jobscript.container.jsdef.JSElementMemberDef;
import com.ca.brightstor.arcserve.util.jobscript.container.jsdef.JSMemberDef;
import com.ca.brightstor.arcserve.util.jobscript.container.jsdef.JSPropertyMemberDef;
import com.ca.brightstor.arcserve.util.jobscript.container.jsdef.JSPropertyType;
import com.ca.brightstor.arcserve.util.jobscript.impl.ARCserveJobImpl;
import com.ca.brightstor.arcserve.util.jobscript.impl.JSObjectImpl;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob;
import com.ca.brightstor.arcserve.util.jobscript.logging.Level;
import com.ca.brightstor.arcserve.util.jobscript.logging.Logger;
import com.ca.brightstor.arcserve.util.jobscript.problem.JobJSProblemsCollector;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 * Instances hold one DocumentBuilder and the output flags, and traverse resets neither, so one
 * instance can package several jobs from the same container.
 */
public final class JSObjectTreeTraverser {
	
	private static final Logger logger = Logger.getLogger(JSObjectTreeTraverser.class);

	private JSObjectContainer container;	
	/**
	 * When true, null optional property members are written as empty elements; optional null child
	 * lists stay omitted whatever this flag says, see shouldOutputMember.
	 */
	private boolean outputNullProperty = false;
	/**
	 * True follows the definition's member order (traverseMembersInOrder); false writes all
	 * registered properties first, then all registered children.
	 */
	private boolean outputInOrder = true;	
	/**
	 * When true, date-time and time values are written as integers and their formatted text moves
	 * into the comment attribute.
	 */
	private boolean outputDateByInteger = true;
	/**
	 * When false, traverse skips the validity pass and packages the job even if its objects would
	 * report errors.
	 */
	private boolean enableValidityCheck = true;
	
	/**
	 * Built once in the constructor; if the factory fails, the error is only logged and this stays
	 * null.
	 */
	private DocumentBuilder docBuilder;

	public JSObjectTreeTraverser(JSObjectContainer container) {
		this.container = container;

		if (docBuilder == null) {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			try {
				docBuilder = factory.newDocumentBuilder();
			} catch (ParserConfigurationException e) {
				logger.error("Failed to create DocumentBuilder in JSObjectTreeTraverser.", e);
			}
		}
	}

	public boolean isEnableValidityCheck() {
		return enableValidityCheck;
	}

	public void setEnableValidityCheck(boolean enableValidityCheck) {
		this.enableValidityCheck = enableValidityCheck;
	}

	public boolean isOutputNullProperty() {
		return outputNullProperty;
	}
	
	public void setOutputNullProperty(boolean outputNull) {
		this.outputNullProperty = outputNull;
	}

	public boolean isOutputInOrder() {
		return outputInOrder;
	}

	public void setOutputInOrder(boolean outputInOrder) {
		this.outputInOrder = outputInOrder;
	}
	
	public boolean isOutputDateByInteger() {
		return outputDateByInteger;
	}

	public void setOutputDateByInteger(boolean outputDateByInteger) {
		this.outputDateByInteger = outputDateByInteger;
	}

	/**
	 * Returns the comment text stored on the member definition, or null when the element
	 * definition or the member is missing.
	 */
	private static String getJSComments(JSElementDef elementDef, String property) {
		if (elementDef == null) {
			return null;
		}
		JSMemberDef memberDef = elementDef.getMember(property);
		if (memberDef == null) {
			return null;
		}
		
		return memberDef.getComments();
	}

	/**
	 * Returns true only when the definition has this member and the member is not flagged unused;
	 * a missing definition or member gives false, and callers return early on false.
	 */
	private boolean isUnused(JSElementDef elementDef, String member) {
		if (elementDef == null) {
			return false;
		}
		
		JSMemberDef memberDef = elementDef.getMember(member);
		if (memberDef != null && !memberDef.isUnused()) {
			return true;
		}
		return false;
	}
	
	/**
	 * Decides whether a member is written: no definition, no member or an unused member gives
	 * false. For a null value on an optional member, element members are dropped and property
	 * members are kept only when outputNullProperty is set. Example: a null optional property with
	 * outputNullProperty false gives false, while the same null value on a required member gives
	 * true.
	 */
	private boolean shouldOutputMember(JSElementDef elementDef, String member, boolean isNull) {
		if (elementDef == null) {
			return false;
		}
		
		JSMemberDef memberDef = elementDef.getMember(member);
		if (memberDef != null && !memberDef.isUnused()) {
			if (isNull && !memberDef.isRequired()) {
				if (!memberDef.isPropertyMember()) {
					return false;
				} else {
					if (!this.outputNullProperty) {
						return false;
					}
				}
			}
			
			return true;
		}
		return false;
	}

	/**
	 * Walks member names in the order the definition lists them, routing property members to
	 * traverseFieldInOrder and all others to traverseChildInOrder; without a definition the
	 * element is left empty.
	 */
	private void traverseMembersInOrder(JSObjectImpl element, Element parent) throws JSException {

		Class klass = element.getClass();
		JSElementDef elementDef = JSElementDefUtil.getJSElementDef(container, klass);
		if (elementDef != null) {
			List list = elementDef.listMemberNames();
			for (int i = 0; i < list.size(); i++) {
				String name = (String) list.get(i);
				if (elementDef.hasPropertyMember(name)) {
					traverseFieldInOrder(element, elementDef, name, parent);
				} else {
					traverseChildInOrder(element, elementDef, name, parent);
				}
			}
		}
	}
	
	public Document traverse(ARCserveJob job) throws JSException {
		// Compares by identity, so a job from another container instance is rejected even if it is
		// equal in content.
		if (this.container != job.getContainer()){
			throw new IllegalArgumentException("Cannot parse a job object that do not create by this container.");
		}
		logger.debug("******************** Begin to package job ******************** ");
		Document doc = docBuilder.newDocument();
		ARCserveJobImpl jobImpl = (ARCserveJobImpl) job;
		
		((JSObjectContainerImpl)job.getContainer()).callTransformBeforePackagingOnAllJSObjects();
		
		// The collector is created before the checks run and is read after them, so only problems
		// from this pass decide whether packaging goes on.
		if (enableValidityCheck) {
			JobJSProblemsCollector jobproblems = new JobJSProblemsCollector(job);
			((JSObjectContainerImpl)job.getContainer()).callCheckValidityOnAllJSObjects();
			// Only error-level problems abort packaging, and the exception carries every collected
			// problem.
			if (jobproblems.getJSProblems().hasError()) {
				throw new JSException(jobproblems.getJSProblems());
			}
			
		}
		
		// The root call passes the Document itself as parent, which createDomForElement handles
		// separately.
		traverseJSObject(jobImpl, null, doc);
		logger.debug("**************** Package job end successfully **************** ");
		return doc;
	}

	private void traverseJSObject(JSObjectImpl element, String comments, Node parent) throws JSException {
		Class klass = element.getClass();
		
		String className = klass.getName();
		// Keeps the text after the last dot for log messages, e.g. "a.b.Foo" becomes "Foo".
		className = className.substring(className.lastIndexOf('.') + 1);
		
		logger.log(Level.DEBUG, className + " start.");
		
		// Only a warning; traversal still goes on with whatever the fields hold now.
		if (element.isDirectAccess()) {
			logger.warn("DirectAcess state not close, some date maybe lose. At Class: " + className);
		}
		
		// An omitted object gets no element, and its whole subtree is skipped.
		if (element.isOmitInPackaging()) {
			return;
		}
		// Called before getJSTag so the class is declared in the registry when its tag is looked
		// up.
		JSObjectRegistry.ensureClassDeclared(klass);
		String tag = JSObjectRegistry.getJSTag(klass);
		Element e = createDomForElement(tag, comments, parent);

		if (outputInOrder) {
			traverseMembersInOrder(element, e);
		} else {
			traverseFields(element, e);
			traverseChildren(element, e);
		}
		logger.log(Level.DEBUG, className + " end.");
	}

	/**
	 * Registry-order walk of properties; the element definition is only consulted for the output
	 * rules and comments, and a class without one writes no properties.
	 */
	private void traverseFields(JSObjectImpl element, Element parent) throws JSException {
		Class klass = element.getClass();
		JSElementDef elementDef = JSElementDefUtil.getJSElementDef(container, klass);
		if (elementDef != null) {
			// Starts at the concrete class and climbs, stopping before JSObjectImpl, so a
			// subclass's properties are written before the ones it inherits.
			while (klass != null && klass != JSObjectImpl.class) {
				ArrayList list = JSObjectRegistry.getProperties(klass);
				if (list != null) {
					for (int i = 0; i < list.size(); i++) {
						JSObjectRegistry.Property p = (JSObjectRegistry.Property) list.get(i);
						try {
							String comments = getJSComments(elementDef, p.getPropertyName());
									
							switch (p.getType().getNumValue()) {
							case 4: // date time
								// Reads the field through the class level that registered it, not
								// the runtime class.
								this.traverseDateTimeProperty(elementDef, p.getPropertyName(), (Date) LifeCycleUtil.getField(klass, p.getFieldName(), element), comments, parent);
								break;
							case 5: // time
								this.traverseTimeProperty(elementDef, p.getPropertyName(), (Date) LifeCycleUtil.getField(klass, p.getFieldName(), element),comments, parent);
								break;
							case 3: // integer
								this.traverseIntegerProperty(elementDef, p.getPropertyName(), (Integer) LifeCycleUtil.getField(klass, p.getFieldName(), element), comments, parent);
								break;
							case 2: // boolean
								this.traverseBooleanProperty(elementDef, p.getPropertyName(), (Boolean) LifeCycleUtil.getField(klass, p.getFieldName(), element), comments, parent);
								break;
							case 6: // enum
								this.traverseEnumProperty(elementDef, p.getPropertyName(), (JSEnum) LifeCycleUtil.getField(klass, p.getFieldName(), element), comments, parent);
								break;
							case 7: // enum set
								this.traverseEnumSetProperty(elementDef, p.getPropertyName(), p.getKlass(),
									(JSEnumSet) LifeCycleUtil.getField(klass, p.getFieldName(), element), comments, parent);
								break;
							case 8: // set
								// Called before the field is read, so the set read next is
								// whatever this call leaves in the field.
								LifeCycleUtil.mergeHashSetFromEnumSets(element, klass, p.getPropertyName(), p.getFieldName());
								this.traverseSetProperty(elementDef, p.getPropertyName(), p.getKlasses(),
									(HashSet) LifeCycleUtil.getField(klass, p.getFieldName(), element), comments, parent);
								break;
							case 9: // long
								// The Long cast selects the overload that tags the value as LONG
								// instead of INTEGER.
								this.traverseIntegerProperty(elementDef, p.getPropertyName(), (Long) LifeCycleUtil.getField(klass, p.getFieldName(), element), comments, parent);
								break;
							// Any type number not listed above is treated as a string.
							default: // string
								this.traverseStringProperty(elementDef, p.getPropertyName(), (String) LifeCycleUtil.getField(klass, p.getFieldName(), element), comments, parent);
								break;
							}
						} catch (Exception e) {
							// A property that fails to read or convert is printed and skipped, and
							// the remaining properties are still written.
							e.printStackTrace();
						}
					}
				}
				klass = klass.getSuperclass();
			}
		}
	}

	/**
	 * Looks up one named property, climbing from the runtime class to the first superclass that
	 * registers it; that class is then used to read the field.
	 */
	private void traverseFieldInOrder(JSObjectImpl element, JSElementDef elementDef, String property, Element parent) throws JSException {
		Class klass = element.getClass();

		JSObjectRegistry.Property p = JSObjectRegistry.getProperty(klass, property);

		while (p == null && klass != null && klass != JSObjectImpl.class) {
			klass = klass.getSuperclass();
			p = JSObjectRegistry.getProperty(klass, property);
		}

		// A defined but unregistered property is skipped; the warning is only logged when the
		// definition does not mark it unused.
		if (p == null) {
			JSPropertyMemberDef def = elementDef.getPropertyMember(property);
			if (def != null && !def.isUnused()) {
				logger.warn("Unsupported property [" + property + "] for class: " + element.getClass());
			}
			return;
		}
		
		try {
			String comments = getJSComments(elementDef, p.getPropertyName());
			switch (p.getType().getNumValue()) {
			case 4: // date time
				this.traverseDateTimeProperty(elementDef, p.getPropertyName(), (Date) LifeCycleUtil.getField(klass, p.getFieldName(), element), comments, parent);
				break;
			case 5: // time
				this.traverseTimeProperty(elementDef, p.getPropertyName(), (Date) LifeCycleUtil.getField(klass, p.getFieldName(), element), comments, parent);
				break;
			case 3: // integer
				this.traverseIntegerProperty(elementDef, p.getPropertyName(), (Integer) LifeCycleUtil.getField(klass, p.getFieldName(), element), comments, parent);
				break;
			case 2: // boolean
				this.traverseBooleanProperty(elementDef, p.getPropertyName(), (Boolean) LifeCycleUtil.getField(klass, p.getFieldName(), element), comments, parent);
				break;
			case 6: // enum
				this.traverseEnumProperty(elementDef, p.getPropertyName(), (JSEnum) LifeCycleUtil.getField(klass, p.getFieldName(), element), comments, parent);
				break;
			case 7: // enum set
				this.traverseEnumSetProperty(elementDef, p.getPropertyName(), p.getKlass(),
					(JSEnumSet) LifeCycleUtil.getField(klass, p.getFieldName(), element), comments, parent);
				break;
			case 8: // set
				LifeCycleUtil.mergeHashSetFromEnumSets(element, klass, p.getPropertyName(), p.getFieldName());				
				this.traverseSetProperty(elementDef, p.getPropertyName(), p.getKlasses(), 
					(HashSet) LifeCycleUtil.getField(klass, p.getFieldName(), element), comments, parent);
				break;
			case 9: // long
				this.traverseIntegerProperty(elementDef, p.getPropertyName(), (Long) LifeCycleUtil.getField(klass, p.getFieldName(), element), comments, parent);
				break;				
			default: // string
				this.traverseStringProperty(elementDef, p.getPropertyName(), (String) LifeCycleUtil.getField(klass, p.getFieldName(), element), comments, parent);
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Registry-order walk of child members, each being a list of objects, a list of strings or a
	 * single nested object.
	 */
	private void traverseChildren(JSObjectImpl element, Element parent) throws JSException {
		Class klass = element.getClass();
		
		JSElementDef elementDef = JSElementDefUtil.getJSElementDef(container, klass);
		
		if (elementDef != null) {
			while (klass != null && klass != JSObjectImpl.class) {
				ArrayList list = JSObjectRegistry.getChildren(klass);
				if (list != null) {
					for (int i = 0; i < list.size(); i++) {

						JSObjectRegistry.Child elementInfo = (JSObjectRegistry.Child) list.get(i);
						String comments = getJSComments(elementDef, elementInfo.getChildElementName());
						
						try {
							// isElementList is tested before isPropertyList, so a child flagged as
							// both is handled as a list of objects.
							if (elementInfo.isElementList()) {
								traverseChildList(
										elementDef, 
										elementInfo.getChildElementName(), 
										(ArrayList) LifeCycleUtil.getField(klass, elementInfo.getFieldName(), element), 
										comments,
										parent);
							} else if (elementInfo.isPropertyList()) {
								traversePropertyList(
										elementDef,
										elementInfo.getChildElementName(), 
										(ArrayList) LifeCycleUtil.getField(klass, elementInfo.getFieldName(), element), 
										elementInfo.getListPropertyName(), 
										comments,
										parent);
							} else {
								traverseChildElement(
										elementDef, 
										elementInfo.getChildElementName(),
										(JSObjectImpl) LifeCycleUtil.getField(klass, elementInfo.getFieldName(), element),
										comments, 
										parent);
							}
						} catch (Exception e) {
							// A child that fails is printed and skipped, so its siblings are still
							// written.
							e.printStackTrace();
						}

					}
				}
				klass = klass.getSuperclass();
			}
		}
	}

	/**
	 * Same lookup and fallback as traverseFieldInOrder, but for child members named by the
	 * definition.
	 */
	private void traverseChildInOrder(JSObjectImpl element, JSElementDef elementDef, String childElementName, Element parent) throws JSException {
		
		Class klass = element.getClass();

		JSObjectRegistry.Child elementInfo = JSObjectRegistry.getChild(klass, childElementName);

		while (elementInfo == null && klass != null && klass != JSObjectImpl.class) {
			klass = klass.getSuperclass();
			elementInfo = JSObjectRegistry.getChild(klass, childElementName);
		}

		// An unregistered child is skipped, with a warning only when the definition does not mark
		// it unused.
		if (elementInfo == null) {
			JSElementMemberDef def = elementDef.getElementMember(childElementName);
			if (def != null && !def.isUnused()) {
				logger.warn("Unsupported child element [" + childElementName + "] for class: " + element.getClass());
			}
			return;
		}

		try {
			String comments = getJSComments(elementDef, elementInfo.getChildElementName());
			if (elementInfo.isElementList()) {
				traverseChildList(
						elementDef, 
						elementInfo.getChildElementName(), 
						(ArrayList) LifeCycleUtil.getField(klass, elementInfo.getFieldName(), element), 
						comments,
						parent);
			} else if (elementInfo.isPropertyList()) {
				traversePropertyList(
						elementDef, 
						elementInfo.getChildElementName(), 
						(ArrayList) LifeCycleUtil.getField(klass, elementInfo.getFieldName(), element), 
						elementInfo.getListPropertyName(), 
						comments,
						parent);
			} else {
				traverseChildElement(
						elementDef, 
						elementInfo.getChildElementName(),
						(JSObjectImpl) LifeCycleUtil.getField(klass, elementInfo.getFieldName(), element), 
						comments,
						parent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void createDomForProperty(JSPropertyType type, String property, String value, Element parent) {
		createDomForProperty(type, property, value, null, parent);
	}
	
	/**
	 * Writes a leaf element holding value as text, with a type attribute when type is given and a
	 * comment attribute only when the comment is not blank.
	 */
	private void createDomForProperty(JSPropertyType type, String property, String value, String comment, Element parent) {

		Document doc = parent.getOwnerDocument();
		Element e = doc.createElement(property);
		Text t = doc.createTextNode(value);
		
		e.appendChild(t);

		if (type != null) {
			e.setAttribute(XML.ATTR_JS_TYPE, type.name());
		}
		
		if (comment != null && comment.trim().length() > 0) {
			e.setAttribute(XML.ATTR_COMMENT, comment);
		}

		parent.appendChild(e);
	}

	private Element createDomForElement(String tag, String comment, Node parent) {
		return createDomForElement(tag, comment, false, parent);
	}
	
	private Element createDomForElement(String tag, String comment, boolean omit, Node parent) {
		Document doc;
		// A Document has no owner document, so the root call uses the parent itself as the
		// factory.
		if (parent.getNodeType() == Node.DOCUMENT_NODE) {
			doc = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element e = doc.createElement(tag);
		parent.appendChild(e);
		
		// Each element gets the element-type marker; the skip attribute needs omit, and the
		// three-argument overload always passes false.
		e.setAttribute(XML.ATTR_JS_TYPE, XML.ATTR_JS_TYPE_ELEMENT);
		if (omit) {
			e.setAttribute(XML.ATTR_SKIP, "TRUE");
		}
		
		if (comment != null && comment.trim().length() > 0) {
			e.setAttribute(XML.ATTR_COMMENT, comment);
		}
		
		return e;
	}

	private void traverseStringProperty(JSElementDef elementDef, String property, String value, String comments, Element parent) throws JSException {
		// Null, empty, or blank after trimming counts as null, except that blanks are kept for
		// "UserPassword": "   " there is written as is, while "" still counts as null.
		boolean isNull = value == null || (!property.equals("UserPassword") && value.trim().length() == 0) || value.length() == 0;
		
		if (!shouldOutputMember(elementDef, property, isNull)) {
			return;
		}
		// A null value that is still output, such as a required member, becomes an empty element.
		String str = isNull ? "" : value;
		createDomForProperty(JSPropertyType.STRING, property, str, comments, parent);
	}

	private void traverseIntegerProperty(JSElementDef elementDef, String property, Integer value, String comments, Element parent) throws JSException {
		boolean isNull = value == null;
		
		if (!shouldOutputMember(elementDef, property, isNull)) {
			return;
		}
		
		String str = value == null ? "" : String.valueOf(value);
		createDomForProperty(JSPropertyType.INTEGER, property, str, comments, parent);
	}
	
	private void traverseIntegerProperty(JSElementDef elementDef, String property, Long value, String comments, Element parent) throws JSException {
		boolean isNull = value == null;
		
		if (!shouldOutputMember(elementDef, property, isNull)) {
			return;
		}
		
		String str = value == null ? "" : String.valueOf(value);
		createDomForProperty(JSPropertyType.LONG, property, str, comments, parent);
	}

	private void traverseBooleanProperty(JSElementDef elementDef, String property, Boolean value, String comments, Element parent) throws JSException {
		boolean isNull = value == null;
		
		if (!shouldOutputMember(elementDef, property, isNull)) {
			return;
		}
		
		String b = "";
		if (!isNull) {
			b = value.toString();
			// On an NT target "true" is written as "TRUE"; other targets keep the lowercase form.
			if (container.getTargetPlatform() == HostServerOS.NT) {
				b = b.toUpperCase();
			}
		}
		createDomForProperty(JSPropertyType.BOOLEAN, property, b, comments, parent);
	}

	private void traverseDateTimeProperty(JSElementDef elementDef, String property, Date value, String comments, Element parent) throws JSException {
		
		boolean isNull = value == null;
		
		if (!shouldOutputMember(elementDef, property, isNull)) {
			return;
		}
		
		// The formatted text is computed first so it can become part of the comment when the
		// integer form is chosen.
		String str = isNull ? "" : DateTimeUtil.formatDateTime(value);
		
		if (outputDateByInteger) {
			comments = mergeComments(comments, str);
			// Seconds since the epoch, truncated: a Date of 1500 ms gives "1".
			str = isNull ? "" : String.valueOf(value.getTime() / 1000);
		}
		
		createDomForProperty(JSPropertyType.DATE_TIME, property, str, comments, parent);
	}

	private void traverseTimeProperty(JSElementDef elementDef, String property, Date value, String comments, Element parent) throws JSException {
		boolean isNull = value == null;
		
		if (!shouldOutputMember(elementDef, property, isNull)) {
			return;
		}
		
		String str = isNull ? "" : DateTimeUtil.formatTime(value);
		
		if (outputDateByInteger) {
			comments = mergeComments(comments, str);
			// As with date-time, the formatted time moves into the comment and the integer form
			// becomes the value.
			str = isNull ? "" : DateTimeUtil.formatTimeToInteger(value);
		}
		
		createDomForProperty(JSPropertyType.TIME, property, str, comments, parent);
	}
	
	/**
	 * Puts the value comment first and the property comment in brackets: value "V" with property
	 * "P" gives "V [P]", only "P" gives "P", only "V" gives "V", and both blank gives null. A
	 * non-null empty value comment with "P" gives " [P]".
	 */
	private String mergeComments(String commentForProperty, String commentForValue) {
		boolean isNull = ((commentForProperty == null || commentForProperty.trim().length() == 0) & (commentForValue == null || commentForValue.trim().length() == 0));
		if (isNull) {
			return null;
		}
		
		StringBuffer buf = new StringBuffer();
		if (commentForValue != null) {
			buf.append(commentForValue);
		}
		
		if (commentForProperty != null) {
			if (commentForValue != null) {
				buf.append(" [");
			}
			buf.append(commentForProperty);			
			if (commentForValue != null) {
				buf.append("]");
			}
		}

		return buf.toString();
	}

	private void traverseEnumProperty(JSElementDef elementDef, String property, 
			JSEnum value, String comments, Element parent) throws JSException {
		boolean isNull = value == null;
		if (!shouldOutputMember(elementDef, property, isNull)) {
			return;
		}

		ConstantUtil.ResultAndComment ret = null;
		// A null enum is only packaged here if shouldOutputMember let it through; it gets an empty
		// result and no value comment.
		if (!isNull) {
			ret = ConstantUtil.packageSingleValueConstant(container, (SingleValueConstant) value);
		} else {
			ret = new ConstantUtil.ResultAndComment();
		}
		ret.result = ret.result == null ? "" : ret.result;

		comments = mergeComments(comments, ret.comment);
		
		createDomForProperty(JSPropertyType.ENUM, property, ret.result, comments, parent);
	}

	private void traverseEnumSetProperty(JSElementDef elementDef, String property, 
			Class klass, JSEnumSet value, String comments, Element parent) throws JSException {
		// Checked before packaging so members without a definition, or flagged unused, never reach
		// packageMultiValueConstant.
		if (!isUnused(elementDef, property)) {
			return;
		}

		ConstantUtil.ResultAndComment ret = ConstantUtil.packageMultiValueConstant(container, klass, value);
		// A blank result and the zero forms "0", "00" and "0X0" (in any case) all count as an
		// empty set.
		boolean isNull = ret.result == null || ret.result.trim().length() == 0
				|| ret.result.trim().equalsIgnoreCase("0X0")
				|| ret.result.trim().equalsIgnoreCase("0")
				|| ret.result.trim().equalsIgnoreCase("00");
		
		// A packaged value comment makes the member count as present even when the result is an
		// empty set.
		if (isNull && ret.comment != null) {
			isNull = false;
		}

		if (!shouldOutputMember(elementDef, property, isNull)) {
			return;
		}

		ret.result = ret.result == null ? "" : ret.result;
		
		comments = mergeComments(comments, ret.comment);
		
		createDomForProperty(JSPropertyType.ENUM_SET, property, ret.result, comments, parent);
	}

	private void traverseSetProperty(JSElementDef elementDef, String property, 
			Class klasses[], Set value, String comments, Element parent) throws JSException {
		
		// Same rules as traverseEnumSetProperty, but the set is packaged against several candidate
		// classes.
		if (!isUnused(elementDef, property)) {
			return;
		}

		ConstantUtil.ResultAndComment ret = ConstantUtil.packageMultiValueConstant(container, klasses, value);
		boolean isNull = ret.result == null || ret.result.trim().length() == 0
				|| ret.result.trim().equalsIgnoreCase("0X0")
				|| ret.result.trim().equalsIgnoreCase("0")
				|| ret.result.trim().equalsIgnoreCase("00");
		
		if (isNull && ret.comment != null) {
			isNull = false;
		}

		if (!shouldOutputMember(elementDef, property, isNull)) {
			return;
		}

		ret.result = ret.result == null ? "" : ret.result;
		
		comments = mergeComments(comments, ret.comment);
		
		createDomForProperty(JSPropertyType.SET, property, ret.result, comments, parent);
	}
	
	private void traverseChildElement(JSElementDef elementDef, String elementName, JSObjectImpl child, String comments, Element parent) throws JSException {
		// A null child writes nothing, and shouldOutputMember is not consulted, so the required
		// flag plays no part here.
		if (child != null) {
			if (!isUnused(elementDef, elementName)){
				return;
			}
			traverseJSObject(child, comments, parent);
		}
	}

	private void traverseChildList(JSElementDef elementDef, String listName, List list, String comments, Element parent) throws JSException {
		
		// A null list and an empty list are treated alike; a required empty list still gets its
		// wrapper element.
		boolean isNull = list == null || list.isEmpty();
		
		if (!shouldOutputMember(elementDef, listName, isNull)) {
			return;
		}
		
		// The wrapper element is named after the list, and each member object is nested inside it
		// under its own tag.
		Element e = createDomForElement(listName, comments, parent);
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				JSObjectImpl member = (JSObjectImpl) list.get(i);
				// Null entries are skipped, and members are written without comments.
				if (member != null) {
					traverseJSObject(member, null, e);
				}
			}
		}
	}

	private void traversePropertyList(JSElementDef elementDef, String listName, List list, String propertyName, String comments, Element parent) throws JSException {
		
		boolean isNull = list == null || list.isEmpty();
		
		if (!shouldOutputMember(elementDef, listName, isNull)) {
			return;
		}
		
		Element e = createDomForElement(listName, comments, parent);
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				String member = (String) list.get(i);
				// Each string becomes a STRING element named propertyName inside the wrapper, with
				// no comment attribute.
				createDomForProperty(JSPropertyType.STRING, propertyName, member, e);
			}
		}
	}

}
