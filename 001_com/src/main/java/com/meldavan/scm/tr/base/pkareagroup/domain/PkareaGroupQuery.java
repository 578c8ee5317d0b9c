/*
 * Holds search criteria for pick-area group records, with one HighQuery for each searchable column
 * of PkareaGroup. Each HighQuery is built with the Java type of its column, Long for the ids and
 * status and Date for credate. The fields are created eagerly, so the getters return a usable
 * criterion unless a setter stores null. getAllProperties names the criteria in the order the
 * query layer receives them.
 */
package com.meldavan.scm.tr.base.pkareagroup.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * 拣货区组对应关系表Query
 *
 */
public class PkareaGroupQuery extends EOTEntity{
    private static final long serialVersionUID = 1L;
    /**
     * Typed Long to match the entity's sequence-generated key.
     */
    private HighQuery areasgroupid=new HighQuery(Long.class);
    public void setAreasgroupid(HighQuery areasgroupid){
    	this.areasgroupid=areasgroupid;
    }
    public HighQuery getAreasgroupid(){
    	return areasgroupid;
    }
			private HighQuery groupid = new HighQuery(Long.class);
	   public void setGroupid(HighQuery groupid){
		  this.groupid=groupid;
	   }
	   public HighQuery getGroupid(){
		  return groupid;
	   }
			private HighQuery pickareasid = new HighQuery(Long.class);
	   public void setPickareasid(HighQuery pickareasid){
		  this.pickareasid=pickareasid;
	   }
	   public HighQuery getPickareasid(){
		  return pickareasid;
	   }
			private HighQuery usestatus = new HighQuery(Long.class);
	   public void setUsestatus(HighQuery usestatus){
		  this.usestatus=usestatus;
	   }
	   public HighQuery getUsestatus(){
		  return usestatus;
	   }
			private HighQuery inputmanid = new HighQuery(Long.class);
	   public void setInputmanid(HighQuery inputmanid){
		  this.inputmanid=inputmanid;
	   }
	   public HighQuery getInputmanid(){
		  return inputmanid;
	   }
			/**
			 * Typed Date, unlike the other criteria, because credate is the only date column.
			 */
			private HighQuery credate = new HighQuery(Date.class);
	   public void setCredate(HighQuery credate){
		  this.credate=credate;
	   }
	   public HighQuery getCredate(){
		  return credate;
	   }
	/**
	 * Always 0, so criteria objects never order against each other.
	 */
	public int compareTo(Object o) {
        return 0;
    }

    /**
     * Adds wf_status, processinstanceid and eotstatus around the column criteria declared here.
     */
    @Override
    public String[] getAllProperties() {
        return new String[] { "wf_status",
        	"processinstanceid",
        	"groupid",
			 "pickareasid",
			 "usestatus",
			 "inputmanid",
			 "credate",
			 "eotstatus",
		 	"areasgroupid"
        };
    }

    public String getDescription() {
        return null;
    }
}
