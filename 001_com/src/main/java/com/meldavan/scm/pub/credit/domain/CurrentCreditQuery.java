/*
 * Query-criteria object for searching CurrentCredit records. It has one HighQuery per entity
 * column, each built with the Java type the criterion compares against: Long for the ids and day
 * counts, Date for the two dates. The fields are created on construction, so every getter returns
 * a non-null criterion unless a setter replaces it with null. getAllProperties lists the same
 * names as the entity, so each criterion can be paired with the column of the same name.
 */
package com.meldavan.scm.pub.credit.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * Query criteria for CurrentCredit (table BMS_CREDIT_RECORD).
 */
public class CurrentCreditQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
				
		/**
		 * Each field starts as its own HighQuery instance, so the criteria are never shared
		 * between query objects.
		 */
		private HighQuery id=new HighQuery(Long.class); 
		public void setId(HighQuery id) {
			this.id = id;
		}
		public HighQuery getId() {
			return id;
		}

		private HighQuery  credit_level=new HighQuery(Long.class);
		
		public void setCredit_level(HighQuery credit_level) {
			this.credit_level = credit_level;
		    }
				
		public HighQuery getCredit_level() {
			return credit_level;
		}
		private HighQuery  salerid=new HighQuery(Long.class);
		
		public void setSalerid(HighQuery salerid) {
			this.salerid = salerid;
		    }
				
		public HighQuery getSalerid() {
			return salerid;
		}
		private HighQuery  customid=new HighQuery(Long.class);
		
		public void setCustomid(HighQuery customid) {
			this.customid = customid;
		    }
				
		public HighQuery getCustomid() {
			return customid;
		}
		private HighQuery  entryid=new HighQuery(Long.class);
		
		public void setEntryid(HighQuery entryid) {
			this.entryid = entryid;
		    }
				
		public HighQuery getEntryid() {
			return entryid;
		}

		/**
		 * begindate and enddate are the only criteria built with Date.class. They match the Date
		 * columns of the entity.
		 */
		private HighQuery  begindate=new HighQuery(Date.class);
		
		public void setBegindate(HighQuery begindate) {
			this.begindate = begindate;
		    }
				
		public HighQuery getBegindate() {
			return begindate;
		}

		private HighQuery  enddate=new HighQuery(Date.class);
		
		public void setEnddate(HighQuery enddate) {
			this.enddate = enddate;
		    }
				
		public HighQuery getEnddate() {
			return enddate;
		}

		private HighQuery  days=new HighQuery(Long.class);
		
		public void setDays(HighQuery days) {
			this.days = days;
		    }
				
		public HighQuery getDays() {
			return days;
		}

		private HighQuery  owedays=new HighQuery(Long.class);
		
		public void setOwedays(HighQuery owedays) {
			this.owedays = owedays;
		    }
				
		public HighQuery getOwedays() {
			return owedays;
		}

		private HighQuery  days_tmp=new HighQuery(Long.class);
		
		public void setDays_tmp(HighQuery days_tmp) {
			this.days_tmp = days_tmp;
		    }
				
		public HighQuery getDays_tmp() {
			return days_tmp;
		}

		/**
		 * credit, credit_tmp and owemoney are built with Long.class here.
		 */
		private HighQuery credit=new HighQuery(Long.class);
			public HighQuery getCredit() {
			return credit;
		}
		
		public void setCredit(HighQuery credit) {
			this.credit = credit;
		    }

		private HighQuery credit_tmp=new HighQuery(Long.class);
			public HighQuery getCredit_tmp() {
			return credit_tmp;
		}
		
		public void setCredit_tmp(HighQuery credit_tmp) {
			this.credit_tmp = credit_tmp;
		    }

		private HighQuery owemoney=new HighQuery(Long.class);
			public HighQuery getOwemoney() {
			return owemoney;
		}
		
		public void setOwemoney(HighQuery owemoney) {
			this.owemoney = owemoney;
		    }
				
	/**
	 * Every pair compares as equal, so ordering a set of query objects never reorders them.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	    	 		
    /**
     * Same names and the same order as CurrentCredit.getAllProperties, with id last. Adding a
     * criterion means updating both lists together.
     */
    @Override
    public String[] getAllProperties() {                           
        return new String[] {     
                    "credit_level",
                    "salerid",
                    "customid",
                    "entryid",
                    "begindate",
                    "enddate",
                    "days",
                    "owedays",
                    "days_tmp",
                    "credit",
                    "credit_tmp",
                    "owemoney",
                    "id",
        }; 
    }

	/**
	 * Returns no description for the query object.
	 */
	public String getDescription() {
		return null;
	}
}
