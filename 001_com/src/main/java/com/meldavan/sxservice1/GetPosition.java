/*
 * Binds the GetPosition XML element for JAXB. It carries five optional string children: strName,
 * strPwd, id, callType and deviceType. With field access, the marshaller and unmarshaller read and
 * write the protected fields directly, so the getters and setters serve only application code and
 * never run during binding. propOrder makes the children come out in exactly the order listed.
 * Because every child is minOccurs zero, a field left null is simply omitted. The class only holds
 * these references and has no other behaviour.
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
@XmlRootElement(name = "GetPosition")
public class GetPosition {

    // Wrapped in JAXBElement because the field refers to a global element declaration rather than
    // a local one. The wrapper carries its own element name next to the value, so anything passed
    // in should be created for strName in the service namespace. Null means no strName element at
    // all.
    @XmlElementRef(name = "strName", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> strName;
    // Uses the same binding pattern as strName. With required = false, marshalling still succeeds
    // when this is null, and in that case no strPwd element appears.
    @XmlElementRef(name = "strPwd", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> strPwd;
    // id is held as text, not a number, and this class never parses or checks it.
    @XmlElementRef(name = "id", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> id;
    // callType is a wrapped string here, unlike GetPositionTimeQuantum, where the same element
    // name is an Integer. Code that builds both request types cannot share one Java value type for
    // it.
    @XmlElementRef(name = "callType", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> callType;
    // Last in propOrder, so when present it is written after callType.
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
        // Returns the stored wrapper itself, not a copy. Calling setValue on the result changes
        // what this object will marshal. The result is null when strName was absent on unmarshal
        // or was never set.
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
        // Stores the reference as given, with no check. Passing null removes strName from the
        // output.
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
