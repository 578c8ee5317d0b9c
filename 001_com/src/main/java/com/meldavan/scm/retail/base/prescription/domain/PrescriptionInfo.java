/*
 * Carries the outcome of entering a prescription: entry time, prescription id, serial number, use
 * status, a message, the number of patients ahead, the wait time as text, the operator id and,
 * optionally, the full Prescription. It is not a JPA entity, and getAllProperties lists only seven
 * of these, leaving out inputmanid and prescription.
 */
package com.meldavan.scm.retail.base.prescription.domain;

import com.meldavan.platform.base.EOTEntity;

import java.io.Serializable;
import java.util.Date;

public class PrescriptionInfo extends EOTEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private Date inputTime; // 录入时间
	
	private Long prescriptionID; // 处方ID
	
	private String serialNumber; // 流水号
	
	private String msg;//返回消息
	
	private Long usestatus; // 使用状态
	
	private Long beforeCount;//前待调整患者数量
	
	/**
	 * Stored as free text; this class neither formats nor computes it, and likewise never derives
	 * beforeCount.
	 */
	private String waitTime;//排队时间
	
	private Long inputmanid; // 录入员id
	
	private Prescription prescription; // 处方

	
	@Override
	public String[] getAllProperties() {
		return new String[]{
				"inputTime",
				"prescriptionID",
				"serialNumber",
				"usestatus",
				"beforeCount",
				"waitTime",
				"msg"
		};
	}

	public Date getInputTime() {
		return inputTime;
	}

	public void setInputTime(Date inputTime) {
		this.inputTime = inputTime;
	}

	public Long getPrescriptionID() {
		return prescriptionID;
	}

	public void setPrescriptionID(Long prescriptionID) {
		this.prescriptionID = prescriptionID;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides the superclass setter; this class's getter reads the same local field.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getBeforeCount() {
		return beforeCount;
	}

	public void setBeforeCount(Long beforeCount) {
		this.beforeCount = beforeCount;
	}

	public String getWaitTime() {
		return waitTime;
	}

	public void setWaitTime(String waitTime) {
		this.waitTime = waitTime;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	/**
	 * Always 0, so instances never order against each other.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

	public String getDescription() {
		return null;
	}

	public Prescription getPrescription() {
		return prescription;
	}

	public void setPrescription(Prescription prescription) {
		this.prescription = prescription;
	}

}
