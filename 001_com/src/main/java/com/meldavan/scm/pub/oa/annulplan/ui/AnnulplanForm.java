/*
 * Property form for one yearly plan that checks its start and end dates both while the user edits
 * and when the record is submitted. Both checks compare against the server's current date. That
 * date is cut to midnight by formatting it as yyyy-MM-dd and parsing it back, so a start date of
 * today passes whatever the hour.
 */
package com.meldavan.scm.pub.oa.annulplan.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.oa.annulplan.domain.Annulplan;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 界面以Form表单的形式进行生成,AnnulplanForm为工作计划表单界面
 */
public class AnnulplanForm extends EOTForm {
     
	private static final long serialVersionUID = 1L;
	public AnnulplanForm(Annulplan annulplan, String modelid) {
       super(annulplan, modelid);
       this.setId(modelid);
    }
   
	/**
	 * 设置form的分隔符属性区域
	 */
    public String[] getFormSeparators() {
        return new String[] { "baseinfo", "otherinfo"};   
    }
    
    /**日期的验证 
     * 属性值变化时的监听
     */
    @Override
    public void onValueChanged(String propertyName, Object value, Object oldValue) {
//    	获取服务器当前日期
    	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    	String date=sdf.format(getServerSysdate());
    	try {
    		Date dqdate=sdf.parse(date);
    		if(propertyName.equals("startdate")){
				Date startdate =(Date) this.getPropertyValue("startdate");
				// While editing, a bad date only shows a message: the value stays and super is
				// still called. A valid start date also fills years with its calendar year.
				if(startdate.getTime()<dqdate.getTime()){
					this.showMessage("提示", "开始时间不能小于当前时间");
				}else{
					Calendar cal = Calendar.getInstance();
			    	cal.setTime(startdate);
			    	Long years=(long)cal.get(Calendar.YEAR);
			    	//给开始时间的年度赋值
			    	this.setPropertyValue("years", years);
				}
			}
			if(propertyName.equals("enddate")){
				Date startdate=(Date) this.getPropertyValue("startdate");
				Date enddate = (Date) this.getPropertyValue("enddate");
	    		// Only a change to enddate triggers this comparison, so moving the start date past
	    		// the end date is caught only at submit.
	    		if(enddate.getTime()<startdate.getTime()){
	    			this.showMessage("提示", "结束时间不能小于开始时间");
	    		}
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
    	
    	super.onValueChanged(propertyName, value, oldValue);
    }
    //提交单据时，对日期进行验证
    @Override
    public boolean onCheck() {
    	//定义日期格式
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		//获取服务器上日期的字符串表达形式
		String date = sdf.format(this.getServerSysdate());
		try {
			//获取服务器终端当前日期
			Date dqdate = sdf.parse(date);
			//从单据属性页面中获取（得到）开始日期的属性值
			Date startdate = (Date) this.getPropertyValue("startdate");
			//从单据属性页面中获取（得到）结束日期的属性值
			Date enddate = (Date) this.getPropertyValue("enddate");
			//判断两个日期大小
			if (startdate.getTime() < dqdate.getTime()) {
				this.showMessage("提示", "开始时间不能小于当前时间");
				// Returning false stops the submit before the parent's checks run; the start date
				// rule goes first, so at most one message shows.
				return false;
			}
			// 判断日期大小 如果结束时间小于开始时间，则弹出提示框
			if (enddate.getTime() < startdate.getTime()) {
				this.showMessage("提示", "结束时间不能小于开始时间");
				return false;
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		//交由父类继续校验并返回结果
		return super.onCheck();
	}
}
