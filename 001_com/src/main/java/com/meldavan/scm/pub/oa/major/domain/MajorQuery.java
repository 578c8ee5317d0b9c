/*
 * Holds search criteria for Major records: each searchable column has its own HighQuery, created
 * up front with the value class its condition compares. No getter returns null unless a setter
 * replaces the criterion. The property list also names the workflow columns eotstatus,
 * processinstanceid and wf_status, which have no HighQuery here.
 */
package com.meldavan.scm.pub.oa.major.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class MajorQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
    
	/**
	 * The class given to HighQuery is the value type the criterion compares, here Long for the id.
	 */
	private HighQuery majorid=new HighQuery(Long.class);
	public void setMajorid(HighQuery majorid){
        this.majorid=majorid;
    }
    public HighQuery getMajorid(){
       return this.majorid; 
    }
	/**
	 * Text columns use String.class criteria; dates use Date.class, as conferdate and credate do.
	 */
	private HighQuery majorname=new HighQuery(String.class);
	public void setMajorname(HighQuery majorname){
        this.majorname=majorname;
    }
    public HighQuery getMajorname(){
       return this.majorname; 
    }
	private HighQuery employeeid=new HighQuery(Long.class);
	public void setEmployeeid(HighQuery employeeid){
        this.employeeid=employeeid;
    }
    public HighQuery getEmployeeid(){
       return this.employeeid; 
    }
	private HighQuery certifiid=new HighQuery(String.class);
	public void setCertifiid(HighQuery certifiid){
        this.certifiid=certifiid;
    }
    public HighQuery getCertifiid(){
       return this.certifiid; 
    }
    
    private HighQuery certificate=new HighQuery(String.class);
    public void setCertificate(HighQuery certificate){
        this.certificate=certificate;
    }
    public HighQuery getCertificate(){
       return this.certificate; 
    }
	private HighQuery conferdate=new HighQuery(Date.class);
	public void setConferdate(HighQuery conferdate){
        this.conferdate=conferdate;
    }
    public HighQuery getConferdate(){
       return this.conferdate; 
    }
	private HighQuery validity=new HighQuery(Long.class);
	public void setValidity(HighQuery validity){
        this.validity=validity;
    }
    public HighQuery getValidity(){
       return this.validity; 
    }
	private HighQuery inputmanid=new HighQuery(Long.class);
	public void setInputmanid(HighQuery inputmanid){
        this.inputmanid=inputmanid;
    }
    public HighQuery getInputmanid(){
       return this.inputmanid; 
    }
	private HighQuery credate=new HighQuery(Date.class);
	public void setCredate(HighQuery credate){
        this.credate=credate;
    }
    public HighQuery getCredate(){
       return this.credate; 
    }
	private HighQuery userstate=new HighQuery(Long.class);
	public void setUserstate(HighQuery userstate){
        this.userstate=userstate;
    }
    public HighQuery getUserstate(){
       return this.userstate; 
    }
	private HighQuery organ=new HighQuery(String.class);
	public void setOrgan(HighQuery organ){
        this.organ=organ;
    }
    public HighQuery getOrgan(){
       return this.organ; 
    }
	
    
    /**
     * All query objects compare equal.
     */
    public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Names the fields offered as query properties; Major's memo and entryid are not among them.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {
				 "majorname"
				 , "employeeid"
				 , "certifiid"
				 , "certificate"
				 , "conferdate"
				 , "validity"
				 , "inputmanid"
				 , "credate"
				 , "userstate"
				 , "eotstatus"
				 , "processinstanceid"
				 , "wf_status"
				 , "organ"
				 , "majorid"
				};
	}
	
	public String getDescription() {
		return null;
	}
}
