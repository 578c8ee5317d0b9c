/*
 * Holds the conditions for a DosageForm search, with one HighQuery per persisted DosageForm
 * column, each typed with that column's Java type. Every HighQuery is created when the object is
 * built, so none is null unless a setter replaces it. getAllProperties names these fields, plus
 * eotstatus, for the framework.
 */
package com.meldavan.scm.pub.base.dosageform.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class DosageFormQuery extends EOTEntity{


    private static final long serialVersionUID = 1L;
    
    /**
     * The types follow DosageForm: Long for ids and the leaf flag, String for number and name,
     * Date for the creation date.
     */
    private HighQuery classid= new HighQuery(Long.class);
    private HighQuery classtypeid= new HighQuery(Long.class);
    private HighQuery classno= new HighQuery(String.class);
    private HighQuery classname= new HighQuery(String.class);
    private HighQuery leafflag= new HighQuery(Long.class);
    private HighQuery parentclassid= new HighQuery(Long.class);
    private HighQuery inputmanid= new HighQuery(Long.class);
    private HighQuery credate= new HighQuery(Date.class);
    public HighQuery getClassid(){
        return classid;
    }
    public void setClassid(HighQuery classid){
        this.classid = classid;
    }
    public HighQuery getClasstypeid(){
        return classtypeid;
    }
    public void setClasstypeid(HighQuery classtypeid){
        this.classtypeid = classtypeid;
    }
    public HighQuery getClassno(){
        return classno;
    }
    public void setClassno(HighQuery classno){
        this.classno = classno;
    }
    public HighQuery getClassname(){
        return classname;
    }
    public void setClassname(HighQuery classname){
        this.classname = classname;
    }
    public HighQuery getLeafflag(){
        return leafflag;
    }
    public void setLeafflag(HighQuery leafflag){
        this.leafflag = leafflag;
    }
    public HighQuery getParentclassid(){
        return parentclassid;
    }
    public void setParentclassid(HighQuery parentclassid){
        this.parentclassid = parentclassid;
    }
    public HighQuery getInputmanid(){
        return inputmanid;
    }
    public void setInputmanid(HighQuery inputmanid){
        this.inputmanid = inputmanid;
    }
    public HighQuery getCredate(){
        return credate;
    }
    public void setCredate(HighQuery credate){
        this.credate = credate;
    }
  
    public int compareTo(Object o){
        return 0;
    }

    @Override
    public String[] getAllProperties(){
       // Lists parentclassid and inputmanid directly, rather than paths through referenced
       // objects, matching the fields this class holds.
       return new String[] { "eotstatus","classtypeid","classno","classname","leafflag","parentclassid","inputmanid","credate","classid" };
    }

    public String getDescription(){
        return null;
    }
    

}
