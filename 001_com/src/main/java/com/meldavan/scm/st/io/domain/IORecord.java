package com.meldavan.scm.st.io.domain;

import javax.persistence.Entity;
import javax.persistence.Table;

//日记账主表
@Entity
@Table(name = "bms_st_io_doc")
public class IORecord extends SuperIORecord {
	

}
