/*
 * Holds search criteria for conservation-plan header records, one HighQuery per column, read and
 * set through getters and setters in the same way as the detail query class. Five criteria also
 * pass a dotted path string such as goods.goodsid as a second constructor argument, and the rest
 * give only their value type. getAllProperties returns the names in a fixed order, while compareTo
 * and getDescription carry no data.
 */
package com.meldavan.scm.gsp.base.planphysicconserve.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class PlanPhysicConserveQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

    /**
     * Built with only its value type, so unlike the five criteria below that pass a path, it has
     * no dotted path attached.
     */
    private HighQuery conserveid         = new HighQuery(Long.class);
    private HighQuery memo         = new HighQuery(String.class);   //备注
    private HighQuery printdate         = new HighQuery(Date.class);   //打印日期
    /**
     * The path here ends in employeeId, and conservemanid below uses the same ending with a
     * different leading name, so only that prefix tells the two person criteria apart.
     */
    private HighQuery printmanid         = new HighQuery(Long.class,"printMan.employeeId");   //打印员
    private HighQuery printcount         = new HighQuery(Long.class);   //打印次数
    private HighQuery conservemanid         = new HighQuery(Long.class,"conserverMan.employeeId");   //养护员
    private HighQuery goodsid         = new HighQuery(Long.class,"goods.goodsid");   //商品
    private HighQuery sthouseid         = new HighQuery(Long.class,"sthouse.sthouseid");   //库房
    private HighQuery conserveusestatus         = new HighQuery(Long.class);   //计划养护状态
    private HighQuery genconservemethod         = new HighQuery(Long.class);   //生成养护方式
    private HighQuery forwarddays         = new HighQuery(Long.class);   //需提前的养护天数
    private HighQuery planconservedate         = new HighQuery(Date.class);   //计划养护日期
    private HighQuery storerid         = new HighQuery(Long.class,"storer.storerid");   //货主
    /**
     * Field initialisers run right after super(), so all thirteen criteria exist once construction
     * finishes.
     */
    public PlanPhysicConserveQuery(){
		super();
	}

    public HighQuery getConserveid (){
		return conserveid;
    }
    
    /**
     * Replaces the whole criterion object, path included; a HighQuery passed in here keeps
     * whatever path it was built with, and this holds for every setter in the class.
     */
    public void setConserveid(HighQuery conserveid){
		this.conserveid=conserveid;
	}
    public HighQuery getMemo (){
		return memo;
    }
    
    public void setMemo(HighQuery memo){
		this.memo=memo;
	}
    public HighQuery getPrintdate (){
		return printdate;
    }
    
    public void setPrintdate(HighQuery printdate){
		this.printdate=printdate;
	}
    public HighQuery getPrintmanid (){
		return printmanid;
    }
    
    public void setPrintmanid(HighQuery printmanid){
		this.printmanid=printmanid;
	}
    public HighQuery getPrintcount (){
		return printcount;
    }
    
    public void setPrintcount(HighQuery printcount){
		this.printcount=printcount;
	}
    public HighQuery getConservemanid (){
		return conservemanid;
    }
    
    public void setConservemanid(HighQuery conservemanid){
		this.conservemanid=conservemanid;
	}
    public HighQuery getGoodsid (){
		return goodsid;
    }
    
    public void setGoodsid(HighQuery goodsid){
		this.goodsid=goodsid;
	}
    public HighQuery getSthouseid (){
		return sthouseid;
    }
    
    public void setSthouseid(HighQuery sthouseid){
		this.sthouseid=sthouseid;
	}
    public HighQuery getConserveusestatus (){
		return conserveusestatus;
    }
    
    public void setConserveusestatus(HighQuery conserveusestatus){
		this.conserveusestatus=conserveusestatus;
	}
    public HighQuery getGenconservemethod (){
		return genconservemethod;
    }
    
    public void setGenconservemethod(HighQuery genconservemethod){
		this.genconservemethod=genconservemethod;
	}
    public HighQuery getForwarddays (){
		return forwarddays;
    }
    
    public void setForwarddays(HighQuery forwarddays){
		this.forwarddays=forwarddays;
	}
    public HighQuery getPlanconservedate (){
		return planconservedate;
    }
    
    public void setPlanconservedate(HighQuery planconservedate){
		this.planconservedate=planconservedate;
	}
    public HighQuery getStorerid (){
		return storerid;
    }
    
    public void setStorerid(HighQuery storerid){
		this.storerid=storerid;
	}


	/**
	 * Always returns 0, so all of these objects compare as equal, and a stable sort keeps a list
	 * of them in its input order.
	 */
	public int compareTo(Object o) {
	   return 0;
	}

	/**
	 * Returns a new array of twelve names on each call, with conserveid last even though it is
	 * declared first; unlike the detail query, every name it lists has a matching field in this
	 * class.
	 */
	public String[] getAllProperties() {
		return new String[]{"printdate","printmanid","printcount","conservemanid","goodsid","sthouseid","conserveusestatus","genconservemethod","forwarddays","planconservedate","storerid","conserveid"};
	}

	/**
	 * Returns null on every call, just as the detail query does.
	 */
	public String getDescription() {
		return null;
	}

}
