/*
 * Holds one HighQuery criterion per persisted SaHighMoneyDiff column, each built with only the
 * Java type of the value it filters on (Long, Date, BigDecimal or String). Every field starts with
 * its own HighQuery, so a getter returns null only if a caller has passed null to the setter.
 * getAllProperties gives the criterion names and adds eotstatus, processinstanceid and wf_status,
 * which have no field here.
 */
package com.meldavan.scm.sa.base.saHighMoneyDiff.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class SaHighMoneyDiffQuery extends EOTEntity{
private static final long serialVersionUID = 1L;
        /**
         * Unlike NoDiscountGoodsQuery, no criterion here carries a second dotted-path argument, so
         * the foreign-key criteria such as customid and agentid name no path such as
         * customer.customid.
         */
        private HighQuery diffid=new HighQuery(Long.class);
        
	    public void setDiffid(HighQuery diffid){
		this.diffid = diffid;
	    }	
	  
       public HighQuery getDiffid(){
		return diffid;
	   }

        private HighQuery highmoneyid=new HighQuery(Long.class);
        
	    public void setHighmoneyid(HighQuery highmoneyid){
		this.highmoneyid = highmoneyid;
	    }	
	  
       public HighQuery getHighmoneyid(){
		return highmoneyid;
	   }

        private HighQuery customid=new HighQuery(Long.class);
        
	    public void setCustomid(HighQuery customid){
		this.customid = customid;
	    }	
	  
       public HighQuery getCustomid(){
		return customid;
	   }

        /**
         * credate is one of three Date-typed criteria, alongside confirmdate and printdate further
         * down.
         */
        private HighQuery credate=new HighQuery(Date.class);
        
	    public void setCredate(HighQuery credate){
		this.credate = credate;
	    }	
	  
       public HighQuery getCredate(){
		return credate;
	   }

        /**
         * total_in is the only BigDecimal criterion; the actotal and diffmoney columns of
         * SaHighMoneyDiff have no criterion here.
         */
        private HighQuery total_in=new HighQuery(BigDecimal.class);
        
	    public void setTotal_in(HighQuery total_in){
		this.total_in = total_in;
	    }	
	  
       public HighQuery getTotal_in(){
		return total_in;
	   }

        private HighQuery inputmanid=new HighQuery(Long.class);
        
	    public void setInputmanid(HighQuery inputmanid){
		this.inputmanid = inputmanid;
	    }	
	  
       public HighQuery getInputmanid(){
		return inputmanid;
	   }

        private HighQuery memo=new HighQuery(String.class);
        
	    public void setMemo(HighQuery memo){
		this.memo = memo;
	    }	
	  
       public HighQuery getMemo(){
		return memo;
	   }

        private HighQuery usestatus=new HighQuery(Long.class);
        
	    public void setUsestatus(HighQuery usestatus){
		this.usestatus = usestatus;
	    }	
	  
       public HighQuery getUsestatus(){
		return usestatus;
	   }

        /**
         * confirmanid and printmanid are Long criteria on employee ids; the employee names shown
         * by SaHighMoneyDiff come through its holders, which have no criterion here.
         */
        private HighQuery confirmanid=new HighQuery(Long.class);
        
	    public void setConfirmanid(HighQuery confirmanid){
		this.confirmanid = confirmanid;
	    }	
	  
       public HighQuery getConfirmanid(){
		return confirmanid;
	   }

        private HighQuery confirmdate=new HighQuery(Date.class);
        
	    public void setConfirmdate(HighQuery confirmdate){
		this.confirmdate = confirmdate;
	    }	
	  
       public HighQuery getConfirmdate(){
		return confirmdate;
	   }

        private HighQuery entryid=new HighQuery(Long.class);
        
	    public void setEntryid(HighQuery entryid){
		this.entryid = entryid;
	    }	
	  
       public HighQuery getEntryid(){
		return entryid;
	   }

        private HighQuery deptid=new HighQuery(Long.class);
        
	    public void setDeptid(HighQuery deptid){
		this.deptid = deptid;
	    }	
	  
       public HighQuery getDeptid(){
		return deptid;
	   }

        private HighQuery agentid=new HighQuery(Long.class);
        
	    public void setAgentid(HighQuery agentid){
		this.agentid = agentid;
	    }	
	  
       public HighQuery getAgentid(){
		return agentid;
	   }

        private HighQuery ishasp=new HighQuery(Long.class);
        
	    public void setIshasp(HighQuery ishasp){
		this.ishasp = ishasp;
	    }	
	  
       public HighQuery getIshasp(){
		return ishasp;
	   }

        private HighQuery printflag=new HighQuery(Long.class);
        
	    public void setPrintflag(HighQuery printflag){
		this.printflag = printflag;
	    }	
	  
       public HighQuery getPrintflag(){
		return printflag;
	   }

        private HighQuery printmanid=new HighQuery(Long.class);
        
	    public void setPrintmanid(HighQuery printmanid){
		this.printmanid = printmanid;
	    }	
	  
       public HighQuery getPrintmanid(){
		return printmanid;
	   }

        private HighQuery printdate=new HighQuery(Date.class);
        
	    public void setPrintdate(HighQuery printdate){
		this.printdate = printdate;
	    }	
	  
       public HighQuery getPrintdate(){
		return printdate;
	   }


	   public  int compareTo(Object arg0){
		return 0;
	   }

	   /**
	    * Returns a new array on each call. It lists all seventeen criteria in the same order as
	    * the flat columns of SaHighMoneyDiff.getAllProperties, with eotstatus, processinstanceid
	    * and wf_status placed after usestatus and diffid last.
	    */
	   @Override
	   public  String[] getAllProperties(){
		return new String[]{"highmoneyid" , "customid" , "credate" , "total_in" , "inputmanid" , "memo" , "usestatus" , "eotstatus" , "processinstanceid" , "wf_status" , "confirmanid" , "confirmdate" , "entryid" , "deptid" , "agentid" , "ishasp" , "printflag" , "printmanid" , "printdate" , "diffid"};
	   }

	   public  String getDescription(){
		return null;
	   }

}
