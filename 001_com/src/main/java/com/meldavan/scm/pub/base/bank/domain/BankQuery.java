/*
 * Holds search criteria for banks rather than a stored row, since it has no @Entity mapping. Each
 * Bank field that can be searched gets a HighQuery created with the Java type of that field. All
 * criteria objects exist from construction, so the getters return non-null values unless a setter
 * replaces them with null. getAllProperties exposes only credate, bankname, bankno and bankid.
 */
package com.meldavan.scm.pub.base.bank.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class BankQuery extends EOTEntity
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Long.class matches the type of Bank.bankid; every field below pairs a Bank column with that
	 * column's value type.
	 */
	private HighQuery bankid=new HighQuery(Long.class);
	
	
	private HighQuery accno=new HighQuery(String.class);
	
	
	private HighQuery inputmanid=new HighQuery(Long.class);
	
	
	/**
	 * Built with Date.class, matching Bank.credate, unlike the String and Long criteria around it.
	 */
	private HighQuery credate=new HighQuery(Date.class);
	
	
	private HighQuery usestatus=new HighQuery(Long.class);
	
	
	private HighQuery bankmemo=new HighQuery(String.class);
	
	
	private HighQuery bankname=new HighQuery(String.class);
	
	
	private HighQuery corpcode=new HighQuery(String.class);
	
	
	private HighQuery bankpinyin=new HighQuery(String.class);
	
	
	private HighQuery bankno=new HighQuery(String.class);
	
	
	private HighQuery bankopcode=new HighQuery(String.class);
	
	
	
	public HighQuery getBankid() {
		return bankid;
	}
	public void setBankid(HighQuery bankid) {
		this.bankid = bankid;
	}
	
	
	public HighQuery getAccno(){
		return accno;
	}
	
	public void setAccno(HighQuery accno){
		this.accno=accno;
	}
	
	
	public HighQuery getInputmanid(){
		return inputmanid;
	}
	
	public void setInputmanid(HighQuery inputmanid){
		this.inputmanid=inputmanid;
	}
	
	
	public HighQuery getCredate(){
		return credate;
	}
	
	public void setCredate(HighQuery credate){
		this.credate=credate;
	}
	
	
	public HighQuery getUsestatus(){
		return usestatus;
	}
	
	public void setUsestatus(HighQuery usestatus){
		this.usestatus=usestatus;
	}
	
	
	public HighQuery getBankmemo(){
		return bankmemo;
	}
	
	public void setBankmemo(HighQuery bankmemo){
		this.bankmemo=bankmemo;
	}
	
	
	public HighQuery getBankname(){
		return bankname;
	}
	
	public void setBankname(HighQuery bankname){
		this.bankname=bankname;
	}
	
	
	public HighQuery getCorpcode(){
		return corpcode;
	}
	
	public void setCorpcode(HighQuery corpcode){
		this.corpcode=corpcode;
	}
	
	
	public HighQuery getBankpinyin(){
		return bankpinyin;
	}
	
	public void setBankpinyin(HighQuery bankpinyin){
		this.bankpinyin=bankpinyin;
	}
	
	
	public HighQuery getBankno(){
		return bankno;
	}
	
	public void setBankno(HighQuery bankno){
		this.bankno=bankno;
	}
	
	
	public HighQuery getBankopcode(){
		return bankopcode;
	}
	
	public void setBankopcode(HighQuery bankopcode){
		this.bankopcode=bankopcode;
	}
	
	/**
	 * Every query compares equal to every other.
	 */
	public int compareTo(Object o) {

		return 0;

	}
	/**
	 * Lists only four of the eleven criteria fields.
	 */
	@Override
	public String[] getAllProperties() {

		return new String[]{"credate","bankname","bankno","bankid"};

	}

	
	/**
	 * Always null.
	 */
	public String getDescription() {

		return null;

	}
	
}
