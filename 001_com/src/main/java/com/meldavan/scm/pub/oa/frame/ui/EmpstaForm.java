/*
 * Edit form for one Empsta record. When station.stationopcode changes, it sends the current
 * station, department and employee ids to the server action empsta_findforsamestation. The keys it
 * uses match those that EmpstaService.findforsamestation reads. If the reply reports an existing
 * record, the form shows the reply's message and clears the chosen station. Every change, checked
 * or not, is then passed to the base form.
 */
package com.meldavan.scm.pub.oa.frame.ui;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.oa.frame.domain.Empsta;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Title: 对OA_EMPSTA表的表单</p>
 *
 * <p>Description: 用来编辑Empsta表的各项属性</p>
 */

public class EmpstaForm extends EOTForm {
    private static final long serialVersionUID = 1L;
    /**
     * @param empsta Empsta
     * @param modelid String
     */
    public EmpstaForm(Empsta empsta, String modelid) {

        super(empsta, modelid);
        this.setId(modelid);
    }
    public String[] getFormSeparators() {
		  // Splits the form into two labelled groups.
		  String[] sepparators = {"baseinfo", "otherinfo"};
		  return sepparators;
		}
    @Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		Empsta empsta =new Empsta();
		// Only a station change triggers the duplicate check. Other properties go straight to the
		// base handler.
		if(propertyName.equals("station.stationopcode")){
			// The empsta object is only a holder for the three ids read from the current form
			// values.
			empsta.setStationid((Long)this.getPropertyValue("stationid"));
			empsta.setPartdeptid((Long)this.getPropertyValue("partdeptid"));
			empsta.setEmployeeid((Long)this.getPropertyValue("employeeid"));
			Long stationid = empsta.getStationid();
			Long partdeptid = empsta.getPartdeptid();
			Long employeeid = empsta.getEmployeeid();
			//调用服务区 查询数据
			Courier reqCourier = new Courier();
			EOTReqHelper reqHelper = new EOTReqHelper();
			Map findforsamestationmap = new HashMap();
			findforsamestationmap.put("stationid", stationid);
			findforsamestationmap.put("partdeptid", partdeptid);
			findforsamestationmap.put("employeeid", employeeid);
			reqCourier.addObject("findforsamestationmap", findforsamestationmap);
			// The reply's parameter map holds the result map under "map".
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "empsta_findforsamestation");
			//判断结果
			Map resultmap =(Map)respCourier.getParamMap().get("map");
			String result=(String)resultmap.get("result");
			// "false" means the same employee, station and department already exist. Clearing both
			// stationid and station keeps the id and the displayed station consistent.
			if(result.equals("false")){
				//返回信息 请使用者加以更改
				String message = (String)resultmap.get("message");
				this.showMessage("提示", message);
				//清除已设置的站位
				this.resetProperty("stationid");
				this.resetProperty("station");
			}
		
		}
		// Runs for every property, after any reset above.
		super.onValueChanged(propertyName, value, oldValue);
	}
}
