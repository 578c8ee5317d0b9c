/*
 * Holder pairing a receiver id with a @Transient Employee; it has no @Entity annotation, and
 * getAllProperties exposes the id plus the employee's name and opcode through the receiveman path.
 */
package com.meldavan.scm.pub.oa.loanrecord.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import javax.persistence.Transient;

public class Receiveman extends EOTEntity {
	 private static final long serialVersionUID = 1L;
	 /**
	  * receivemanid and receiveman are set separately; nothing here keeps them in step.
	  */
	 private Long receivemanid;
	 @Transient
	 private Employee receiveman;

	 public int compareTo(Object o) {
		  return 0;
	 }

	 @Override 
	 public String[] getAllProperties() {
		  return new String[] {"receivemanid",
		  		"receiveman.employeeName",
		  		 "receiveman.opcode"
		  		  };
	 }

	 public String getDescription() {
		  return null;
	 }

	public Long getReceivemanid() {
		return receivemanid;
	}

	public void setReceivemanid(Long receivemanid) {
		this.receivemanid = receivemanid;
	}


	public Employee getReceiveman() {
		return receiveman;
	}

	public void setReceiveman(Employee receiveman) {
		this.receiveman = receiveman;
	}
	
}
