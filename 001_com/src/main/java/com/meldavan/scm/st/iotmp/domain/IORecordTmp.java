/*
 * JPA entity for the header of a temporary in/out record, mapping SuperIORecord's fields to
 * bms_st_io_doc_tmp.
 */
package com.meldavan.scm.st.iotmp.domain;

import com.meldavan.scm.st.io.domain.SuperIORecord;

import java.math.BigDecimal;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "bms_st_io_doc_tmp")
public class IORecordTmp extends SuperIORecord {
    
	public BigDecimal getIORecordDetails(){
		return null;
	}
}
