/*
 * Holds one HighQuery criterion per searchable column of the customer-info detail row. Each
 * criterion is created up front with the column's Java type, Long for keys and String for the
 * memo, so no getter returns null unless a setter replaces the criterion with null. The class
 * carries no entity annotations, so nothing here is persisted.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class SaCustomerinfodtlQuery extends EOTEntity{
    private static final long serialVersionUID = 1L;
        private HighQuery customerinfodtlid = new HighQuery(Long.class);
        public void setCustomerinfodtlid(HighQuery customerinfodtlid) {
         this.customerinfodtlid = customerinfodtlid;
        }
    public HighQuery getCustomerinfodtlid() {
       return customerinfodtlid;
    	}
	private HighQuery customerinfoid = new HighQuery(Long.class);
        public void setCustomerinfoid(HighQuery customerinfoid) {
         this.customerinfoid = customerinfoid;
        }
    public HighQuery getCustomerinfoid() {
       return customerinfoid;
    	}          
	private HighQuery goodsid = new HighQuery(Long.class);
        public void setGoodsid(HighQuery goodsid) {
         this.goodsid = goodsid;
        }
    public HighQuery getGoodsid() {
       return goodsid;
    	}          
	private HighQuery classid = new HighQuery(Long.class);
        public void setClassid(HighQuery classid) {
         this.classid = classid;
        }
    public HighQuery getClassid() {
       return classid;
    	}          
	private HighQuery dtlmemo = new HighQuery(String.class);
        public void setDtlmemo(HighQuery dtlmemo) {
         this.dtlmemo = dtlmemo;
        }
    public HighQuery getDtlmemo() {
       return dtlmemo;
    	}          

		

    
    /**
     * Returns 0 for every argument, so query objects never order against each other.
     */
    public int compareTo(Object o) {
        
        return 0;
    }
    /**
     * Names exactly the five fields that carry HighQuery criteria above.
     */
    public String[] getAllProperties() {
    	return new String[]{"customerinfoid","goodsid","classid","dtlmemo",
  		  "customerinfodtlid",
	  	  };
	
    }
    public String getDescription() {
        return null;
    }

		
}
