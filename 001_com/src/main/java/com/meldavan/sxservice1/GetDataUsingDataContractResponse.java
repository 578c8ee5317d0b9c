/*
 * Response wrapper of GetDataUsingDataContract: the composite value returned.
 */
package com.meldavan.sxservice1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root reply element of GetDataUsingDataContract, with an anonymous type and a single result
 * child.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getDataUsingDataContractResult"
})
@XmlRootElement(name = "GetDataUsingDataContractResponse")
public class GetDataUsingDataContractResponse {

    // Maps the child element GetDataUsingDataContractResult; because it is nillable, a nil reply
    // unmarshals to null here, so check for null before reading the composite's values.
    @XmlElement(name = "GetDataUsingDataContractResult", nillable = true)
    protected CompositeType getDataUsingDataContractResult;

    public CompositeType getGetDataUsingDataContractResult() {
        return getDataUsingDataContractResult;
    }

    public void setGetDataUsingDataContractResult(CompositeType value) {
        this.getDataUsingDataContractResult = value;
    }

}
