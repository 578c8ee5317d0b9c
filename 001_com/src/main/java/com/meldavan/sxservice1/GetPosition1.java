/*
 * Binds the GetPosition1 XML element for JAXB. It has the same five optional string children as
 * GetPosition, in the same order: strName, strPwd, id, callType, deviceType. Only the root element
 * name differs, so the two classes are not interchangeable when a payload is marshalled or
 * unmarshalled, even though their fields match one for one. Under field access the binding touches
 * the fields directly and bypasses the accessors. Any null field produces no element.
 */
package com.meldavan.sxservice1;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://tempuri.org/}strName" minOccurs="0"/>
 *         &lt;element ref="{http://tempuri.org/}strPwd" minOccurs="0"/>
 *         &lt;element ref="{http://tempuri.org/}id" minOccurs="0"/>
 *         &lt;element ref="{http://tempuri.org/}callType" minOccurs="0"/>
 *         &lt;element ref="{http://tempuri.org/}deviceType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "strName",
    "strPwd",
    "id",
    "callType",
    "deviceType"
})
@XmlRootElement(name = "GetPosition1")
public class GetPosition1 {

    // Held as a JAXBElement because it references a global strName declaration. The marshalled
    // name comes from the wrapper, so it must be created with the strName element name. Leaving it
    // null drops the element.
    @XmlElementRef(name = "strName", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> strName;
    // Optional like the rest. The setters are independent, so nothing in this class requires
    // strPwd to be set together with strName or any other field.
    @XmlElementRef(name = "strPwd", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> strPwd;
    // Plain text; this class does not parse or validate id.
    @XmlElementRef(name = "id", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> id;
    // A wrapped string, matching GetPosition and GetScottInfo rather than the Integer used in
    // GetPositionTimeQuantum.
    @XmlElementRef(name = "callType", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> callType;
    // Written last when present, after callType, per propOrder.
    @XmlElementRef(name = "deviceType", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> deviceType;

    /**
     * Gets the value of the strName property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getStrName() {
        // Hands back the live field reference. A null result means strName was not in the
        // unmarshalled XML or was never set.
        return strName;
    }

    /**
     * Sets the value of the strName property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setStrName(JAXBElement<String> value) {
        // Overwrites any earlier wrapper. Null clears the element from later output.
        this.strName = value;
    }

    /**
     * Gets the value of the strPwd property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getStrPwd() {
        return strPwd;
    }

    /**
     * Sets the value of the strPwd property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setStrPwd(JAXBElement<String> value) {
        this.strPwd = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setId(JAXBElement<String> value) {
        this.id = value;
    }

    /**
     * Gets the value of the callType property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getCallType() {
        return callType;
    }

    /**
     * Sets the value of the callType property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setCallType(JAXBElement<String> value) {
        this.callType = value;
    }

    /**
     * Gets the value of the deviceType property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getDeviceType() {
        // Follows the same live-reference rule as the other getters: changing the value inside the
        // returned wrapper changes this object's output.
        return deviceType;
    }

    /**
     * Sets the value of the deviceType property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setDeviceType(JAXBElement<String> value) {
        this.deviceType = value;
    }

}
