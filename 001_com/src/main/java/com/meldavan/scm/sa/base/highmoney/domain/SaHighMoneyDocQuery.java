/*
 * Holds one search criterion for each of several SaHighMoneyDoc header columns. Each criterion is
 * a HighQuery created with the Java type of the matching column (Long, Date, String or
 * BigDecimal), so every criterion exists before any setter is called. The class has no JPA
 * annotations and maps to no table. The header's print, project, company, invoice, actual-total
 * and difference fields have no criterion here.
 */
package com.meldavan.scm.sa.base.highmoney.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 *	[持久类，Hibernate]
 */
@SuppressWarnings({ "serial", "unused" })
public class SaHighMoneyDocQuery extends EOTEntity{
      
	private static final long serialVersionUID = 1L;
            
    
    // Created eagerly, so getDocid returns null only if setDocid was given null.
    private HighQuery docid = new HighQuery(Long.class);
    public void setDocid(HighQuery docid) {
        this.docid = docid;
    }

    public HighQuery getDocid() {
        return docid;
    }
       /**
     * 部门ID*/
  
    private HighQuery deptid = new HighQuery(Long.class);
                
  
       
    public void setDeptid(HighQuery deptid) {
           this.deptid = deptid;
    }
    
    public HighQuery getDeptid() {
           return deptid;
    }
          	/**
       * 分录ID*/
  
        	private HighQuery entryid = new HighQuery(Long.class);
                
  
       
    public void setEntryid(HighQuery entryid) {
           this.entryid = entryid;
    }
    
    public HighQuery getEntryid() {
           return entryid;
    }
          
    	/**
       * 生效日*/
  
        	private HighQuery confirmdate = new HighQuery(Date.class);
                
  
       
    public void setConfirmdate(HighQuery confirmdate) {
           this.confirmdate = confirmdate;
    }
    
    public HighQuery getConfirmdate() {
           return confirmdate;
    }
          
    	/**
       * 生效人*/
  
        	private HighQuery confirmanid = new HighQuery(Long.class);
                
  
       
    public void setConfirmanid(HighQuery confirmanid) {
           this.confirmanid = confirmanid;
    }
    
    public HighQuery getConfirmanid() {
           return confirmanid;
    }
          
    	/**
       * 使用状态*/
  
        	private HighQuery usestatus = new HighQuery(Long.class);
                
  
       
    public void setUsestatus(HighQuery usestatus) {
           this.usestatus = usestatus;
    }
    
    public HighQuery getUsestatus() {
           return usestatus;
    }
          
    	/**
       * 备注*/
  
        	private HighQuery memo = new HighQuery(String.class);
                
  
       
    public void setMemo(HighQuery memo) {
           this.memo = memo;
    }
    
    public HighQuery getMemo() {
           return memo;
    }
          
    	/**
       * 制单人*/
  
        	private HighQuery inputmanid = new HighQuery(Long.class);
                
  
       
    public void setInputmanid(HighQuery inputmanid) {
           this.inputmanid = inputmanid;
    }
    
    public HighQuery getInputmanid() {
           return inputmanid;
    }
          
    	/**
       * 应收金额*/
  
        	private HighQuery total_in = new HighQuery(java.math.BigDecimal.class);
                
  
       
    public void setTotal_in(HighQuery total_in) {
           this.total_in = total_in;
    }
    
    public HighQuery getTotal_in() {
           return total_in;
    }
          
    	/**
       * 制单日期*/
  
        	private HighQuery credate = new HighQuery(Date.class);
                
  
       
    public void setCredate(HighQuery credate) {
           this.credate = credate;
    }
    
    public HighQuery getCredate() {
           return credate;
    }
          
    	/**
       * 客户ID*/
  
	
    	private HighQuery customid = new HighQuery(Long.class);
                
    // Long-typed criterion for the header's agentid column; it is declared between customid and
    // customid's accessors, but its setter and getter are independent of customid's.
    private HighQuery agentid = new HighQuery(Long.class);
    
    public HighQuery getAgentid() {
        return agentid;
    }

    public void setAgentid(HighQuery agentid) {
        this.agentid = agentid;
    }
       
    public void setCustomid(HighQuery customid) {
           this.customid = customid;
    }
    
    public HighQuery getCustomid() {
           return customid;
    }
          
    // Always 0, so query objects impose no ordering among themselves.
    public int compareTo(Object obj) {
        return 0;        
    }
    // Lists the criteria declared here plus wf_status, processinstanceid and eotstatus, which have
    // no HighQuery field in this class. The order follows the header's main list, with docid and
    // agentid at the end.
    @Override
    public String[] getAllProperties() {
		return new String[] { "deptid", "entryid", "confirmdate", "confirmanid" 			
				, "wf_status", "processinstanceid","eotstatus", "usestatus","memo", "inputmanid", "total_in", "credate", "customid" 
				, "docid","agentid" };
    }
    public String getDescription(){return null;}
}
