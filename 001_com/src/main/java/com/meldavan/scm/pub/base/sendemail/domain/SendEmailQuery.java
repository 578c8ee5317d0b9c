/*
 * Holds search conditions for SendEmail records, one HighQuery per searchable column. Each
 * HighQuery is created with the Java type of the column it filters: Long, Date or String. Every
 * condition is initialised when the object is built, so a getter returns a usable object unless
 * its setter was passed null.
 */
package com.meldavan.scm.pub.base.sendemail.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * 发送邮件查询条件
 */

public class SendEmailQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Built with Long.class to match SendEmail.sendid; the other fields follow the same rule,
	 * using Date for dates and String for text.
	 */
	private HighQuery sendid = new HighQuery(java.lang.Long.class);

	public void setSendid(HighQuery sendid) {
		this.sendid = sendid;
	}

    public HighQuery getSendid() {
		return sendid;
	}


	
	private HighQuery moddate = new HighQuery(java.util.Date.class);

	public void setModdate(HighQuery moddate) {
		this.moddate = moddate;
	}

    public HighQuery getModdate() {
		return moddate;
	}


	
	private HighQuery inputmanid = new HighQuery(java.lang.Long.class);

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

    public HighQuery getInputmanid() {
		return inputmanid;
	}


	
	private HighQuery credate = new HighQuery(java.util.Date.class);

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

    public HighQuery getCredate() {
		return credate;
	}


	
	private HighQuery memo = new HighQuery(java.lang.String.class);

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

    public HighQuery getMemo() {
		return memo;
	}


	
	private HighQuery message = new HighQuery(java.lang.String.class);

	public void setMessage(HighQuery message) {
		this.message = message;
	}

    public HighQuery getMessage() {
		return message;
	}


	
	private HighQuery usestatus = new HighQuery(java.lang.Long.class);

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

    public HighQuery getUsestatus() {
		return usestatus;
	}


	
	private HighQuery reveivman = new HighQuery(java.lang.String.class);

	public void setReveivman(HighQuery reveivman) {
		this.reveivman = reveivman;
	}

    public HighQuery getReveivman() {
		return reveivman;
	}


	
	private HighQuery receivemail = new HighQuery(java.lang.String.class);

	public void setReceivemail(HighQuery receivemail) {
		this.receivemail = receivemail;
	}




	public HighQuery getReceivemail() {
		return receivemail;
	}


	
	private HighQuery sendtypeid = new HighQuery(java.lang.Long.class);

	public void setSendtypeid(HighQuery sendtypeid) {
		this.sendtypeid = sendtypeid;
	}

    public HighQuery getSendtypeid() {
		return sendtypeid;
	}



	public SendEmailQuery() {

	}


    /**
     * All query objects compare equal, so sorting them keeps their existing order.
     */
    public int compareTo(Object row) {
        return 0;
	}

	/**
	 * Lists the filterable columns plus wf_status, processinstanceid and eotstatus, which have no
	 * HighQuery field here. SendEmail's entryid, tocc and salerid are not offered as conditions.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {
				"wf_status",			
				"processinstanceid",			
				"eotstatus",										
				"moddate",						
				"inputmanid",						
				"credate",						
				"memo",						
				"message",						
				"usestatus",						
				"reveivman",						
				"receivemail",						
				"sendtypeid",
				"sendid"
		};
	}

	/**
	 * Returns null; a query object has no description.
	 */
	public String getDescription() {
		return null;
	}

}
