/*
 * JPA entity for table PUB_PROVINCE: a sequence-generated key, a code, a name and a usage status,
 * each with plain accessors. It joins the EOTEntity base by returning its key from getEOTId and
 * its four property names from getAllProperties.
 */
package com.meldavan.platform.common.province.domain;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import com.meldavan.platform.base.EOTEntity;

/**
 * 省份（表 PUB_PROVINCE）
 */
@Entity
@Table(name = "PUB_PROVINCE")
public class Province extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * The key comes from sequence PUB_PROVINCE_seq. GenerationType.AUTO lets the JPA provider
	 * decide how it uses that generator.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "PUB_PROVINCE_seq")
	@SequenceGenerator(name = "PUB_PROVINCE_seq", sequenceName = "PUB_PROVINCE_seq")
	private Long provinceid;

	/** 省份编码（名称首字母） */
	@Column(name = "PROVINCEOPCODE")
	private String provinceopcode;

	/** 省份名称 */
	@Column(name = "PROVINCENAME")
	private String provincename;

	@Column(name = "USESTATUS")
	private Long usestatus;

	public Long getProvinceid() {
		return provinceid;
	}

	public void setProvinceid(Long provinceid) {
		this.provinceid = provinceid;
	}

	public String getProvinceopcode() {
		return provinceopcode;
	}

	public void setProvinceopcode(String provinceopcode) {
		this.provinceopcode = provinceopcode;
	}

	public String getProvincename() {
		return provincename;
	}

	public void setProvincename(String provincename) {
		this.provincename = provincename;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	@Override
	public Long getEOTId() {
		// Delegates to the key, so the result is null until a key has been set or generated.
		return getProvinceid();
	}

	@Override
	public String[] getAllProperties() {
		// These are the Java field names, not the upper-case column names. Keep them in step with
		// the fields above when a field is added or renamed.
		return new String[] { "provinceid", "provinceopcode", "provincename", "usestatus" };
	}
}
