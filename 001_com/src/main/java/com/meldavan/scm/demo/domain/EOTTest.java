/*
 * Persistent header record mapped to table EOT_TEST_DOC, keyed by a sequence-generated testid and
 * holding a creation date, memo and name. Its property lists put the platform's workflow fields
 * processinstanceid and wf_status ahead of its own columns. getChildsID ties it to the child model
 * id eOTTestDtl, which the detail forms use.
 */
package com.meldavan.scm.demo.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * 测试单
 */
@Entity
@Table(name="EOT_TEST_DOC")
public class EOTTest extends EOTEntity {
	

	private static final long serialVersionUID = 1L;
	
	/**
	 * 主键
	 */

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "EOT_TEST_DOC_seq")
	@SequenceGenerator(name = "EOT_TEST_DOC_seq", sequenceName = "EOT_TEST_DOC_seq")
	private Long testid;
	
	@Column(name="CREDATE")
	private Date credate;
	@Column(name="MEMO")
	private String memo;
	@Column(name="TESTNAME")
	private String testname;
	
	public Long getTestid() {
		return testid;
	}

	public void setTestid(Long testid) {
		this.testid = testid;
	}

	/**
	 * 默认构造函数
	 */
    public EOTTest(){
	}
	
	/**
	 * The EOTDefObj argument is not read; only testid is preset to -1, and date, memo and name
	 * stay null.
	 */
	public EOTTest(EOTDefObj eotDefObj){
		this.setTestid(-1L);
	}
	public Date getCredate() {
		return credate;
	}
	public void setCredate(Date credate) {
		this.credate = credate;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public String getTestname() {
		return testname;
	}
	public void setTestname(String testname) {
		this.testname = testname;
	}
	
	/**
	 * The single child model id must match the form id used by EOTTestTableForm.createChildForm
	 * and EOTTestDtlView.
	 */
	public String[] getChildsID() {
		return new String[]{"eOTTestDtl"};
	}
    
	
	public int compareTo(Object o) {
		return 0;
	}

	public String getDescription() {
		return null;
	}

	/**
	 * The order of this array is the property order the platform sees. getllPropertiesNew returns
	 * the same six names, so both lists must change together when a column is added.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{ 
				"processinstanceid","wf_status",
				"credate","memo","testname","testid" };
	}

	public String[] getllPropertiesNew() {
		return new String[]{ 
				"processinstanceid","wf_status",
				"credate","memo","testname","testid" };
	}
}
