/*
 * Maps one row of BMS_CHECK_DESK_POS, which holds a DESKPOSNO, the DESKID it belongs to, a
 * USESTATUS and a SORTNO, keyed by a sequence-generated id. Two string arrays name its properties.
 * getAllProperties lists the mapped fields including sortno. getllPropertiesNew adds wf_status,
 * processinstanceid and eotstatus, none of which is declared here, and leaves out sortno.
 */
package com.meldavan.scm.tr.base.checkdeskpos.domain;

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

/**
 *  CheckPosDtl领域对象<br>
 */

@Entity
@Table(name = "BMS_CHECK_DESK_POS")
public class CheckPosDtl extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	/**
	 * With AUTO and this named generator, ids come from the database sequence
	 * BMS_CHECK_DESK_POS_seq, and the id stays null until the entity is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_CHECK_DESK_POS_seq")
	@SequenceGenerator(name = "BMS_CHECK_DESK_POS_seq", sequenceName = "BMS_CHECK_DESK_POS_seq")
	private Long deskposid;
	
	public Long getDeskposid() {
		return deskposid;
	}
	
	public void setDeskposid(Long deskposid) {
		this.deskposid = deskposid;
	}
	
	@Column(name="USESTATUS")
	private Long usestatus;
	
	@Column(name="DESKPOSNO")
	private String deskposno;
	
	@Column(name="DESKID")
	private Long deskid;
	
    public CheckPosDtl() {
    	
    }
    
    /**
     * The argument is not read; the only effect is setting eotstatus to
     * EOTConstant.EOTSTATUS_NULL.
     */
    public CheckPosDtl(EOTDefObj eotDefObj) {      
    	setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }
	
	@Override
	public void setUsestatus(Long usestatus)
	{
		this.usestatus = usestatus;
	}
	
	public Long getUsestatus()
	{
		return this.usestatus;
	}
	
	public void setDeskposno(String deskposno)
	{
		this.deskposno = deskposno;
	}
	
	public String getDeskposno()
	{
		return this.deskposno;
	}
	
	public void setDeskid(Long deskid)
	{
		this.deskid = deskid;
	}
	
	public Long getDeskid()
	{
		return this.deskid;
	}
	 

    /**
     * Returns null rather than an empty list, so callers that iterate the result must check for
     * null first.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        return null;
    }

    public String[] getChildsID()
    {
    	return new String[]{};
    }

  
    public int compareTo(Object o)
    { 
    	return 0; 
    }

  
    @Override
    public String[] getAllProperties()
    {
        // Each string must equal a property name. This list includes sortno, which
        // getllPropertiesNew leaves out.
        return new String[]{
        		"usestatus",
				
				"deskposno",
				
				"deskid",
				"deskposid",
				   "sortno"
        
        };
    }

    public String[] getllPropertiesNew() {
    	return  new String[]{			
        		"wf_status",
        		"processinstanceid",
        		"eotstatus",
    		
        		"usestatus",
        		
        		"deskposno",
        		
        		"deskid",
        		"deskposid"
        		
        };
    }

    
     public String getDescription()
    {
        return null;
    }
     	
	/**
	 * Placed after the methods; field order does not affect the JPA mapping.
	 */
	@Column(name="SORTNO")
	private Long sortno;
 	
    public Long getSortno() {
		return sortno;
	}

	public void setSortno(Long sortno) {
		this.sortno = sortno;
	}
}
