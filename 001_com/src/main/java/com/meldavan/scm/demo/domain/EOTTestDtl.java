/*
 * Persistent detail line mapped to table eot_test_dtl and linked to its EOTTest header only by the
 * plain testid column, with no JPA relationship. It has no children of its own: getChildsID is
 * empty and getChildDataByFormId returns null. EOTTestDtlTableForm names testid as the property
 * that relates a row to its parent.
 */
package com.meldavan.scm.demo.domain;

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
@Table(name="eot_test_dtl")
public class EOTTestDtl extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	/**
	 * 主键
	 */

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "eot_test_dtl_seq")
	@SequenceGenerator(name = "eot_test_dtl_seq", sequenceName = "eot_test_dtl_seq")
	private Long testdtlid;
	
	@Column(name="MEMO")
	private String memo;
	
	/**
	 * Holds the USESTATUE column; this is a different member from the usestatus that
	 * EOTTestDtlTableForm.beforeNew sets through setUsestatus.
	 */
	@Column(name="USESTATUE")
	private Long usestatue;
	
	/**
	 * No column name is given, so it maps to a column named testid, which holds the key of the
	 * owning EOTTest row.
	 */
	@Column
	private Long testid;
	
	public Long getTestdtlid() {
		return testdtlid;
	}

	public void setTestdtlid(Long testdtlid) {
		this.testdtlid = testdtlid;
	}

	/**
	 * 默认构造函数
	 */
	public EOTTestDtl() {
	}
	
	/**
	 * The EOTDefObj argument is not read; only testdtlid is preset to -1, and all other fields
	 * stay null.
	 */
	public EOTTestDtl(EOTDefObj eotDefObj) {
		this.setTestdtlid(-1L);
	}	

	
	
	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Long getUsestatue() {
		return usestatue;
	}

	public void setUsestatue(Long usestatue) {
		this.usestatue = usestatue;
	}

	
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	
	
	
	public String[] getChildsID() {
		return new String[]{};
	}

	/**
	 * The actual distribution for the given child form id is left to the EOTEntity implementation.
	 */
	@Override
	public void distributeChild(String childFormId) {
		List list = (List) getChilds().get(childFormId);
		super.distributeChild(childFormId);
	}

	public Long getTestid() {
		return testid;
	}

	public void setTestid(Long testid) {
		this.testid = testid;
	}

	public int compareTo(Object o) {
		
		return 0;
	}

	
	public String getDescription() {
		
		return null;
	}
	

	/**
	 * These are the same names, in the same order, as getllPropertiesNew and
	 * EOTTestDtlQuery.getAllProperties, so the three lists must be kept in step.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{ 
				
				"memo","usestatue",
				"processinstanceid","wf_status",
				"testid","testdtlid" };
	}

	public String[] getllPropertiesNew() {
		return new String[]{ 
				
				"memo","usestatue",
				"processinstanceid","wf_status",
				"testid","testdtlid" };
	}
}
