/*
 * JPA entity for the journal detail table bms_st_io_dtl, which ties each detail row to its
 * IORecord header.
 */
package com.meldavan.scm.st.io.domain;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

//日记账明细表
@Entity
@Table(name = "bms_st_io_dtl")
public class IORecordDetail extends SuperIORecordDetail {

    @Transient
    @ManyToOne(cascade = { CascadeType.REFRESH }, optional = false)
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "inoutid", referencedColumnName = "inoutid")
    private IORecord iORecord = new IORecord();

    @Override
    public IORecord getIORecord() {
        return iORecord;
    }

    public void setIORecord(IORecord iORecord) {
        this.iORecord = iORecord;
    }
 
}
