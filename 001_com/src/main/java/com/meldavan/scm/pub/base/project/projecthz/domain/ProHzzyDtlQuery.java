/*
 * Holds search conditions for ProHzzyDtl detail rows. Each searchable property is a HighQuery
 * built with the Java type of the matching entity column: Long for the ids and project, and String
 * for memo. Callers read or replace these conditions through the getters and setters, and
 * getAllProperties names the properties used for SQL export.
 */
package com.meldavan.scm.pub.base.project.projecthz.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * 代表实体类
 */
public class ProHzzyDtlQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	public String getDescription() {
        return null;
    }

    /**
     * Every instance compares as equal to any other.
     */
    public int compareTo(Object o) {
        return 0;
    }
  //当sql导出时需要根据自己需求重新设置此方法
  	public String[] getAllProperties(){
  		return new String[]{ "hzdocid", "customid"
  				,"project",
  				"eotstatus", "processinstanceid"
  				 , "wf_status"
  				,"memo","hzzydtlid"};
  	}

    /**
     * Each condition starts as a new HighQuery rather than null, so a getter returns an object
     * before any setter runs; a setter may still replace it, even with null.
     */
    private HighQuery hzzydtlid = new HighQuery(Long.class);
    public void setHzzydtlid(HighQuery hzzydtlid){
        this.hzzydtlid  = hzzydtlid; 
    }
    public HighQuery getHzzydtlid(){
        return this.hzzydtlid ; 
    }
    private HighQuery hzdocid = new HighQuery(Long.class);
    public void setHzdocid(HighQuery hzdocid){
        this.hzdocid  = hzdocid; 
    }
    public HighQuery getHzdocid(){
        return this.hzdocid ; 
    }
    private HighQuery customid = new HighQuery(Long.class);
    public void setCustomid(HighQuery customid){
        this.customid  = customid; 
    }
    public HighQuery getCustomid(){
        return this.customid ; 
    }
    private HighQuery project = new HighQuery(Long.class);
    public void setProject(HighQuery project){
        this.project  = project; 
    }
    public HighQuery getProject(){
        return this.project ; 
    }
    private HighQuery memo = new HighQuery(String.class);
    public void setMemo(HighQuery memo){
        this.memo  = memo; 
    }
    public HighQuery getMemo(){
        return this.memo ; 
    }


}
