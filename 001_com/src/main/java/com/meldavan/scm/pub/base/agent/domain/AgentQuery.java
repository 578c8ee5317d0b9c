/*
 * Holds one typed query condition for each of the thirteen basic Agent columns, from key and code
 * through contact details. Bank, dept, employee, margin and project columns are not included. Each
 * field is read and replaced through its own getter and setter, and getAllProperties exposes only
 * a short subset of the names.
 */
package com.meldavan.scm.pub.base.agent.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * <ul>
 * <li>funcName：代理商基本信息</li>
 * </ul>
 */
public class AgentQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * Each condition is created with the Java type of the matching Agent column: Long for the key
	 * and status, Date for birthdate and String for text. Every field therefore starts non-null.
	 */
	private HighQuery agentid =new  HighQuery(Long.class);//代理商主键
	private HighQuery agentopcode =new  HighQuery(String.class);//代理商编号
	private HighQuery agentname =new  HighQuery(String.class);//代理商名称
	private HighQuery pinyin =new  HighQuery(String.class);//拼音码
	private HighQuery sex =new  HighQuery(String.class);//性别
	private HighQuery birthdate =new  HighQuery(Date.class);//出生年月
	private HighQuery idcard =new  HighQuery(String.class);//身份证
	private HighQuery memo =new  HighQuery(String.class);//备注
	private HighQuery usestatus =new  HighQuery(Long.class);//禁用状态
	private HighQuery email =new  HighQuery(String.class);//电子邮件
	private HighQuery phone =new  HighQuery(String.class);//电话
	private HighQuery mobileno =new  HighQuery(String.class);//手机号码
	private HighQuery address =new  HighQuery(String.class);//地址

	public HighQuery getAgentid() {
		return agentid;
	}
	public HighQuery getAgentopcode() {
		return agentopcode;
	}

	public HighQuery getAgentname() {
		return agentname;
	}

	public HighQuery getPinyin() {
		return pinyin;
	}

	public HighQuery getSex() {
		return sex;
	}

	public HighQuery getBirthdate() {
		return birthdate;
	}

	public HighQuery getIdcard() {
		return idcard;
	}

	public HighQuery getMemo() {
		return memo;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	public HighQuery getEmail() {
		return email;
	}

	public HighQuery getPhone() {
		return phone;
	}

	public HighQuery getMobileno() {
		return mobileno;
	}

	public HighQuery getAddress() {
		return address;
	}

	/**
	 * The setters replace the whole condition object and accept null, so the non-null starting
	 * state holds only until one of them is called.
	 */
	public void setAgentid(HighQuery agentid) {
		this.agentid = agentid;
	}

	public void setAgentopcode(HighQuery agentopcode) {
		this.agentopcode = agentopcode;
	}

	public void setAgentname(HighQuery agentname) {
		this.agentname = agentname;
	}

	public void setPinyin(HighQuery pinyin) {
		this.pinyin = pinyin;
	}

	public void setSex(HighQuery sex) {
		this.sex = sex;
	}

	public void setBirthdate(HighQuery birthdate) {
		this.birthdate = birthdate;
	}

	public void setIdcard(HighQuery idcard) {
		this.idcard = idcard;
	}

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public void setEmail(HighQuery email) {
		this.email = email;
	}

	public void setPhone(HighQuery phone) {
		this.phone = phone;
	}

	public void setMobileno(HighQuery mobileno) {
		this.mobileno = mobileno;
	}

	public void setAddress(HighQuery address) {
		this.address = address;
	}

	/**
	 * Treats every pair as equal, so a stable sort keeps the existing order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Only these three of the thirteen conditions are listed.
		return new String[] { "agentopcode", "agentname","agentid" };
	}

	public String getDescription() {
		return null;
	}

}
