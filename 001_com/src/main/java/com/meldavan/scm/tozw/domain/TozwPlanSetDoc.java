/*
 * JPA entity for a row of TOZW_PLAN_SET_DOC, the master record whose details are TozwPlanSetDtl
 * entities under the child form id tozwPlanSetDtl. Because the details list is @Transient, JPA
 * neither loads nor saves it. The list is filled in memory by distributeChild from the child lists
 * the EOTEntity base holds under that id, and is read back through getChildDataByFormId. The key
 * plansetdocid comes from the sequence TOZW_PLAN_SET_DOC_seq.
 */
package com.meldavan.scm.tozw.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name="TOZW_PLAN_SET_DOC")
public class TozwPlanSetDoc extends EOTEntity{   //主表
         
	private static final long serialVersionUID = 1L;

	@Id
    @GeneratedValue(strategy = GenerationType.AUTO,generator="TOZW_PLAN_SET_DOC_seq")
    @SequenceGenerator(name="TOZW_PLAN_SET_DOC_seq",sequenceName="TOZW_PLAN_SET_DOC_seq")
    private Long plansetdocid;
     public Long getPlansetdocid() {	return plansetdocid;}
    public void setPlansetdocid(Long plansetdocid) {this.plansetdocid = plansetdocid;}

   	public TozwPlanSetDoc() {}
	/**
	 * The EOTDefObj argument is not read; this constructor only marks the status EOTSTATUS_NULL.
	 */
	public TozwPlanSetDoc(EOTDefObj eotDefObj) {
	    setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}  
	@Column(name="DISMEMO")
    private String dismemo;
   public String getDismemo() {return dismemo;	}
    public void setDismemo(String dismemo) {	this.dismemo = dismemo;	}
    
     @Column(name="PLANID")
    private Long planid;
   public Long getPlanid() {	return planid;}
    public void setPlanid(Long planid) {this.planid = planid;}
	
    @Column(name="TOZWKM")
    private Long tozwkm;
   public Long getTozwkm() {return tozwkm;	}
    public void setTozwkm(Long tozwkm) {	this.tozwkm = tozwkm;	}
    
    @Column(name="DEFAULTKMNO")
    private String defaultkmno;
   public String getDefaultkmno() {	return defaultkmno;}
    public void setDefaultkmno(String defaultkmno) {this.defaultkmno = defaultkmno;}
	
    @Column(name="SUMMARY")
    private String summary;
   public String getSummary() {	return summary;}
    public void setSummary(String summary) {this.summary = summary;}
	

	  /**
	   * Starts as an empty list, so getChildDataByFormId returns a list rather than null before
	   * any merge.
	   */
	  @Transient 
	 @OneToMany(mappedBy="tozwPlanSetDoc", fetch=FetchType.LAZY)
	 private List<TozwPlanSetDtl> tozwPlanSetDtls=new ArrayList<>();
	 @Deprecated
	 public List<TozwPlanSetDtl> getTozwPlanSetDtls() {		return tozwPlanSetDtls;	}
	 @Deprecated
	 public void setTozwPlanSetDtls(List<TozwPlanSetDtl> tozwPlanSetDtls) {	this.tozwPlanSetDtls = tozwPlanSetDtls;}

	 
	 @Override
	    public List<EOTEntity> getChildDataByFormId(String childFormId) {
	        // Any other child id yields null.
	        if("tozwPlanSetDtl".equals(childFormId)){
	        	List details=this.getTozwPlanSetDtls();
	        	return details;
	        }
	        
	        return null;
	    }
	 @Override
	    public String[] getChildsID(){ 
	        return new String[]{"tozwPlanSetDtl"};
	    }
	 
	 @Override
	 public void distributeChild(String childFormId) {
			// Incoming rows for this child id, as held in the base class's child map.
			List list = (List)getChilds().get(childFormId);		
		if("tozwPlanSetDtl".equals(childFormId)){
			List<TozwPlanSetDtl> detailsData =  this.getTozwPlanSetDtls();
			if(detailsData==null){
				detailsData = new ArrayList<>();
				this.setTozwPlanSetDtls(detailsData);
			}
			// Returning here with no incoming rows also skips the super.distributeChild call
			// below.
			if(list==null||list.size()<=0) return;
			
			for(int i=0;i<list.size();i++) {
				
				// A row already present, as judged by contains and its equals, is replaced by a
				// deep clone moved to the end. For example, details [A, B] with incoming [B, C]
				// become [A, B', C]. If cloning fails, the trace is printed and the original row
				// is appended by the add below.
				if(detailsData.contains((TozwPlanSetDtl)list.get(i))){
					try {
						EOTEntity entity = ((TozwPlanSetDtl)list.get(i)).deepClone();	
						detailsData.remove(((TozwPlanSetDtl)list.get(i)));
						detailsData.add(((TozwPlanSetDtl)entity));
						continue;
					} catch (ClassNotFoundException | IOException e) {
						e.printStackTrace();
					}
					
				}
				detailsData.add(((TozwPlanSetDtl)list.get(i)));
			}	 
		}
		 super.distributeChild(childFormId);
	 }
	 
	@Override
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Property names exposed for this entity; getllPropertiesNew adds eotstatus, processinstanceid
	 * and wf_status and leaves out dismemo.
	 */
	@Override
    public String[] getAllProperties() {
        return new String[] {
		 "planid",
		 "tozwkm",
		 "defaultkmno",
		 "summary",
		 "plansetdocid",
		 "dismemo",
        };
    }
	
	 public String[] getllPropertiesNew() {
	        return new String[]{
			 "planid",
			 "tozwkm",
			 "defaultkmno",
			 "summary",
	                "eotstatus",
	                "processinstanceid",
	                "wf_status",
	                "plansetdocid",
	        };
	    }
	 
	@Override
	public String getDescription() {
		return null;
	}

}
