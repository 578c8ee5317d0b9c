/*
 * Maps a handover-line definition row in pub_transline_def, with its id drawn from the
 * pub_transline_def_seq sequence. It holds only plain columns: memo, name, code and use status,
 * with no child lists or associations. It exposes two property lists, getAllProperties and
 * getllPropertiesNew, which differ only in whether usestatus is included.
 */
package com.meldavan.scm.tr.base.transline.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 *
 * 类名称：Transline.java
 * 类描述：交接线基础信息 Transline domain class
 */
@Entity
@Table(name = "pub_transline_def")
public class Transline extends EOTEntity {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "pub_transline_def_seq")
	@SequenceGenerator(name = "pub_transline_def_seq", sequenceName = "pub_transline_def_seq")
	private java.lang.Long translineid;
	/**
	 * [获取 主键 - 交接线]
	 * 
	 * @return the translineid
	 */
	public java.lang.Long getTranslineid() {
		return translineid;
	}
	
	/**[备注]*/
	@Column(name="MEMO")
	
	private java.lang.String memo;
	public java.lang.String getMemo() {
		return this.memo;
	}

	public void setMemo(java.lang.String memo) {
		this.memo=memo;
	}
	
	/**[交接线名称]*/
	@Column(name="TRANSLINENAME")
	
	private java.lang.String translinename;
	public java.lang.String getTranslinename() {
		return this.translinename;
	}

	public void setTranslinename(java.lang.String translinename) {
		this.translinename=translinename;
	}
	
	/**[交接线编码]*/
	@Column(name="TRANSLINEOPCODE")
	
	private java.lang.String translineopcode;
	public java.lang.String getTranslineopcode() {
		return this.translineopcode;
	}

	public void setTranslineopcode(java.lang.String translineopcode) {
		this.translineopcode=translineopcode;
	}

	/**
	 * [设置 主键 - 交接线]
	 * 
	 * @param translineid
	 *            the translineid to set
	 */
	public void setTranslineid(java.lang.Long translineid) {
		// Under @GeneratedValue, the id is assigned from the sequence when a new row is persisted.
		this.translineid = translineid;
	}

	/**
	 * 默认构造方法
	 */
	public Transline() {
		// Transline domain class
	}

	/**
	 * 业务对象转换成 描述对象
	 * 
	 * @param eotDefObj
	 */
	public Transline(EOTDefObj eotDefObj) {
		// The EOTDefObj is not read; the object is only marked EOTSTATUS_NULL.
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	/**[使用状态]*/
	@Column(name="USESTATUS")
	
	private Long usestatus;
	public Long getUsestatus() {
		return this.usestatus;
	}

	public void setUsestatus(Long usestatus) {
		this.usestatus=usestatus;
	}

	
	/**
	 * 比较master类中的关键字
	 * 
	 * @param obj
	 * @return int
	 */
	public int compareTo(Object obj) {
		return 0;
	}

	/**
	 * 获取该对象的所有属性，用于查询和浏览外键关联对象获取其关联对象的所有属性。
	 * 
	 * @return
	 * @see com.meldavan.platform.base.EOTEntity#getAllProperties()
	 */
	public String[] getAllProperties() {
		// Lists every mapped field, including usestatus, with the id last.
		String allProperties[] = { 
				"memo",
				"translinename",
				"translineopcode",
				"usestatus",
				"translineid"
		};
		return allProperties;
	}
	/**
	 * Same as getAllProperties, but without usestatus.
	 */
	public String[] getllPropertiesNew() {
		String allProperties[] = { 
				"memo",
				"translinename",
				"translineopcode",
				"translineid"
			};
		return allProperties;
	}
	
	public String getDescription() {
		return null;
	}
	

}
