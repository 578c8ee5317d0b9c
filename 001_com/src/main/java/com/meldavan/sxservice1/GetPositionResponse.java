/*
 * Response wrapper of GetPosition: the position fields as a string array.
 */
package com.meldavan.sxservice1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root reply element of GetPosition, holding one array-valued result.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getPositionResult"
})
@XmlRootElement(name = "GetPositionResponse")
public class GetPositionResponse {

    // A nil or missing GetPositionResult leaves this null; otherwise the fields are read through
    // getGetPositionResult().getString(), which never returns null.
    @XmlElement(name = "GetPositionResult", nillable = true)
    protected ArrayOfstring getPositionResult;

    public ArrayOfstring getGetPositionResult() {
        return getPositionResult;
    }

    public void setGetPositionResult(ArrayOfstring value) {
        this.getPositionResult = value;
    }

}
