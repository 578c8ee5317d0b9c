/*
 * Maps rows of BMS_GOODS_TEXTNUMBER, each a text number with a service name, description and
 * keywords under a sequence-generated textid. The entity has no child records: getChildsID returns
 * an empty array and getChildDataByFormId returns null.
 */
package com.meldavan.scm.pub.base.goods.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name="BMS_GOODS_TEXTNUMBER")
public class GoodsTextNumber extends EOTEntity{
	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="BMS_GOODS_TEXTNUMBER_seq")
	@SequenceGenerator(name="BMS_GOODS_TEXTNUMBER_seq",sequenceName="BMS_GOODS_TEXTNUMBER_seq")
	private Long textid;//编码
	
	@Column(name="TEXTNUMBER")
	private String textnumber;//编码
	
	@Column(name="SERVICENAME")
	private String servicename;//名称
	
	@Column(name="DESCRIBE")
	private String describe;//描述
	
	@Column(name="KEYWORDS")
	private String keywords;//关键字

	public GoodsTextNumber() {}
	
	/**
	 * Unlike the no-argument constructor, marks the new instance with EOTConstant.EOTSTATUS_NULL.
	 */
	public GoodsTextNumber(EOTDefObj eotd) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * Returns null rather than an empty list for every form id, so callers must check for null.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	public String[] getChildsID() {
		return new String[] {};
	}

	/**
	 * Every pair compares equal, so a stable sort keeps the existing order.
	 */
	public int compareTo(Object obj) {
		return 0;
	}

	/**
	 * Names the four text columns only; textid is not in the list.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {"textnumber" ,"servicename" ,"describe" ,"keywords"};

	}

	
	public String[] getllPropertiesNew() {
		
		return new String[] {};
	}

	public String getDescription() {
		
		return null;
	}


	public Long getTextid() {
		return textid;
	}

	public void setTextid(Long textid) {
		this.textid = textid;
	}

	public String getTextnumber() {
		return textnumber;
	}

	public void setTextnumber(String textnumber) {
		this.textnumber = textnumber;
	}

	public String getServicename() {
		return servicename;
	}

	public void setServicename(String servicename) {
		this.servicename = servicename;
	}

	public String getDescribe() {
		return describe;
	}

	public void setDescribe(String describe) {
		this.describe = describe;
	}

	public String getKeywords() {
		return keywords;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}
}
