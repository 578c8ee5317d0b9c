/*
 * Holds one search criterion per column of a conservation-plan detail row, each a HighQuery built
 * with the Java type its values take, so query code can read and fill them through the paired
 * getters and setters. Every field starts with its own instance, so a getter returns null only
 * after its setter was given null. getAllProperties supplies the property names in a fixed order,
 * while compareTo and getDescription carry no data of their own. No method here depends on
 * another, so calls can come in any order.
 */
package com.meldavan.scm.gsp.base.planphysicconserve.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class PlanPhysicConserveDtlQuery extends EOTEntity {
	/**
	 * An explicit serialVersionUID keeps the stream identifier fixed instead of letting Java
	 * compute one from the class shape, so adding or removing a criterion field does not by itself
	 * make older serialized forms unreadable.
	 */
	private static final long serialVersionUID = 1L;

    /**
     * Typed as Long, like most id, flag and status criteria here; although it is declared first,
     * its name is the last entry returned by getAllProperties.
     */
    private HighQuery conservedtlid         = new HighQuery(Long.class);
    private HighQuery invalidmanid         = new HighQuery(Long.class);   //失效责任人
    /**
     * invaliddate, confirmdate, stindate, lastconservedate and credate are the only Date-typed
     * criteria in this class.
     */
    private HighQuery invaliddate         = new HighQuery(Date.class);   //失效日期
    private HighQuery physictype         = new HighQuery(Long.class);   //养护种类
    private HighQuery inputmanid         = new HighQuery(Long.class);   //录入人
    private HighQuery confirmdate         = new HighQuery(Date.class);   //确认日期
    private HighQuery confirmnameid         = new HighQuery(Long.class);   //确认人
    private HighQuery usestatus         = new HighQuery(Long.class);   //确认状态
    private HighQuery packcheck         = new HighQuery(Long.class);   //包装检查
    private HighQuery stocondition         = new HighQuery(Long.class);   //库存状态情况
    private HighQuery rgid         = new HighQuery(Long.class);   //检查储存要求
    private HighQuery gencolorckflag         = new HighQuery(Long.class);   //生成变色检查标志
    private HighQuery keygoods         = new HighQuery(Long.class);   //重点管理品种
    private HighQuery stindate         = new HighQuery(Date.class);   //入库日期
    private HighQuery genlqchkflag         = new HighQuery(Long.class);   //生成流通检查标志
    /**
     * One of three String-typed criteria, with printno and memo; every other criterion takes Long,
     * Date or BigDecimal values.
     */
    private HighQuery conservemethod         = new HighQuery(String.class);   //养护方法
    private HighQuery printline         = new HighQuery(Long.class);   //打印线
    private HighQuery printno         = new HighQuery(String.class);   //打印单据
    private HighQuery lastconservedate         = new HighQuery(Date.class);   //最后养护日期
    private HighQuery memo         = new HighQuery(String.class);   //备注
    private HighQuery sthouseid         = new HighQuery(Long.class);   //库房ID
    private HighQuery conclusion         = new HighQuery(Long.class);   //养护结论
    private HighQuery posid         = new HighQuery(Long.class);   //货位
    private HighQuery conservemanid         = new HighQuery(Long.class);   //养护员
    private HighQuery qualityflag         = new HighQuery(Long.class);   //质量标识
    /**
     * checkqty and goodsqty are the only BigDecimal criteria, so a quantity such as 2.5 fits here,
     * which a Long-typed criterion could not hold.
     */
    private HighQuery checkqty         = new HighQuery(BigDecimal.class);   //检查数量
    private HighQuery goodsqty         = new HighQuery(BigDecimal.class);   //成品账存数量
    private HighQuery credate         = new HighQuery(Date.class);   //创建日期
    private HighQuery storerid         = new HighQuery(Long.class);   //货主
    private HighQuery qucheckid         = new HighQuery(Long.class);   //质量检查ID
    private HighQuery lotid         = new HighQuery(Long.class);   //批次
    private HighQuery goodsid         = new HighQuery(Long.class);   //商品ID
    private HighQuery conserveid         = new HighQuery(Long.class);   //养护计划
    /**
     * Adds nothing beyond the EOTEntity constructor; Java runs the field initialisers right after
     * super(), so every criterion exists before the constructor returns.
     */
    public PlanPhysicConserveDtlQuery(){
		super();
	}

    /**
     * Getters hand back the stored instance itself, not a copy, so anything set on the returned
     * HighQuery shows up in this query; the same holds for every getter below.
     */
    public HighQuery getConservedtlid (){
		return conservedtlid;
    }
    
    /**
     * Each setter swaps out the whole HighQuery, so a caller still holding the old instance from
     * the getter no longer affects this query; this applies to every setter below.
     */
    public void setConservedtlid(HighQuery conservedtlid){
		this.conservedtlid=conservedtlid;
	}
    public HighQuery getInvalidmanid (){
		return invalidmanid;
    }
    
    public void setInvalidmanid(HighQuery invalidmanid){
		this.invalidmanid=invalidmanid;
	}
    public HighQuery getInvaliddate (){
		return invaliddate;
    }
    
    public void setInvaliddate(HighQuery invaliddate){
		this.invaliddate=invaliddate;
	}
    public HighQuery getPhysictype (){
		return physictype;
    }
    
    public void setPhysictype(HighQuery physictype){
		this.physictype=physictype;
	}
    public HighQuery getInputmanid (){
		return inputmanid;
    }
    
    public void setInputmanid(HighQuery inputmanid){
		this.inputmanid=inputmanid;
	}
    public HighQuery getConfirmdate (){
		return confirmdate;
    }
    
    public void setConfirmdate(HighQuery confirmdate){
		this.confirmdate=confirmdate;
	}
    public HighQuery getConfirmnameid (){
		return confirmnameid;
    }
    
    public void setConfirmnameid(HighQuery confirmnameid){
		this.confirmnameid=confirmnameid;
	}
    public HighQuery getUsestatus (){
		return usestatus;
    }
    
    public void setUsestatus(HighQuery usestatus){
		this.usestatus=usestatus;
	}
    public HighQuery getPackcheck (){
		return packcheck;
    }
    
    public void setPackcheck(HighQuery packcheck){
		this.packcheck=packcheck;
	}
    public HighQuery getStocondition (){
		return stocondition;
    }
    
    public void setStocondition(HighQuery stocondition){
		this.stocondition=stocondition;
	}
    public HighQuery getRgid (){
		return rgid;
    }
    
    public void setRgid(HighQuery rgid){
		this.rgid=rgid;
	}
    public HighQuery getGencolorckflag (){
		return gencolorckflag;
    }
    
    public void setGencolorckflag(HighQuery gencolorckflag){
		this.gencolorckflag=gencolorckflag;
	}
    public HighQuery getKeygoods (){
		return keygoods;
    }
    
    public void setKeygoods(HighQuery keygoods){
		this.keygoods=keygoods;
	}
    public HighQuery getStindate (){
		return stindate;
    }
    
    public void setStindate(HighQuery stindate){
		this.stindate=stindate;
	}
    public HighQuery getGenlqchkflag (){
		return genlqchkflag;
    }
    
    public void setGenlqchkflag(HighQuery genlqchkflag){
		this.genlqchkflag=genlqchkflag;
	}
    public HighQuery getConservemethod (){
		return conservemethod;
    }
    
    public void setConservemethod(HighQuery conservemethod){
		this.conservemethod=conservemethod;
	}
    public HighQuery getPrintline (){
		return printline;
    }
    
    public void setPrintline(HighQuery printline){
		this.printline=printline;
	}
    public HighQuery getPrintno (){
		return printno;
    }
    
    public void setPrintno(HighQuery printno){
		this.printno=printno;
	}
    public HighQuery getLastconservedate (){
		return lastconservedate;
    }
    
    public void setLastconservedate(HighQuery lastconservedate){
		this.lastconservedate=lastconservedate;
	}
    public HighQuery getMemo (){
		return memo;
    }
    
    public void setMemo(HighQuery memo){
		this.memo=memo;
	}
    public HighQuery getSthouseid (){
		return sthouseid;
    }
    
    public void setSthouseid(HighQuery sthouseid){
		this.sthouseid=sthouseid;
	}
    public HighQuery getConclusion (){
		return conclusion;
    }
    
    public void setConclusion(HighQuery conclusion){
		this.conclusion=conclusion;
	}
    public HighQuery getPosid (){
		return posid;
    }
    
    public void setPosid(HighQuery posid){
		this.posid=posid;
	}
    public HighQuery getConservemanid (){
		return conservemanid;
    }
    
    public void setConservemanid(HighQuery conservemanid){
		this.conservemanid=conservemanid;
	}
    public HighQuery getQualityflag (){
		return qualityflag;
    }
    
    public void setQualityflag(HighQuery qualityflag){
		this.qualityflag=qualityflag;
	}
    public HighQuery getCheckqty (){
		return checkqty;
    }
    
    public void setCheckqty(HighQuery checkqty){
		this.checkqty=checkqty;
	}
    public HighQuery getGoodsqty (){
		return goodsqty;
    }
    
    public void setGoodsqty(HighQuery goodsqty){
		this.goodsqty=goodsqty;
	}
    public HighQuery getCredate (){
		return credate;
    }
    
    public void setCredate(HighQuery credate){
		this.credate=credate;
	}
    public HighQuery getStorerid (){
		return storerid;
    }
    
    public void setStorerid(HighQuery storerid){
		this.storerid=storerid;
	}
    public HighQuery getQucheckid (){
		return qucheckid;
    }
    
    public void setQucheckid(HighQuery qucheckid){
		this.qucheckid=qucheckid;
	}
    public HighQuery getLotid (){
		return lotid;
    }
    
    public void setLotid(HighQuery lotid){
		this.lotid=lotid;
	}
    public HighQuery getGoodsid (){
		return goodsid;
    }
    
    public void setGoodsid(HighQuery goodsid){
		this.goodsid=goodsid;
	}
    public HighQuery getConserveid (){
		return conserveid;
    }
    
    public void setConserveid(HighQuery conserveid){
		this.conserveid=conserveid;
	}


	/**
	 * Always returns 0, so any two of these objects compare as equal, and a stable sort such as
	 * Collections.sort leaves a list of them in its input order.
	 */
	public int compareTo(Object o) {
	   return 0;
	}

	/**
	 * Builds a new array on each call, so a caller may change it without affecting later calls. It
	 * holds 36 names: wf_status, processinstanceid and eotstatus come first and have no field in
	 * this class, then the 33 field names in declaration order, except that conservedtlid moves to
	 * the end.
	 */
	public String[] getAllProperties() {
		return new String[]{"wf_status", "processinstanceid", "eotstatus","invalidmanid","invaliddate","physictype","inputmanid","confirmdate","confirmnameid","usestatus","packcheck","stocondition","rgid","gencolorckflag","keygoods","stindate","genlqchkflag","conservemethod","printline","printno","lastconservedate","memo","sthouseid","conclusion","posid","conservemanid","qualityflag","checkqty","goodsqty","credate","storerid","qucheckid","lotid","goodsid","conserveid","conservedtlid"};
	}

	/**
	 * Always returns null, so code that asks this query for a description gets null rather than
	 * text.
	 */
	public String getDescription() {
		return null;
	}

}
