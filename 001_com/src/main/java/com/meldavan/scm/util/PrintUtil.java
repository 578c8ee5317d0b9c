/*
 * Prints a Jasper report from a print-plan template file, then asks the server to mark the printed
 * rows. printView loads the template, fills the where-clause parameters and picks a printer by
 * name, optionally the one last saved for this view and template. It then exports to that printer
 * or to a print dialog and saves the chosen printer. On reported success it calls sendToServer,
 * which copies the request map into a Courier and sends it through EOTReqHelper.
 */
package com.meldavan.scm.util;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.common.jasper.util.JasperUtil;
import com.meldavan.platform.common.printplan.domain.Printplan;
import com.fasterxml.jackson.core.JsonEncoding;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.ServiceUI;
import javax.print.attribute.HashAttributeSet;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.standard.PrinterName;

import net.sf.jasperreports.engine.JRParameter;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.export.EOTJRPrintServiceExporter;
import net.sf.jasperreports.engine.util.JRLoader;
import net.sf.jasperreports.export.SimpleExporterInput;
import net.sf.jasperreports.export.SimplePrintServiceExporterConfiguration;
import net.sf.jasperreports.view.EOTJasperViewer;

/**
 * 打印工具类
 *
 */
public class PrintUtil {
	/**
	 * Returns false when the report is null or empty, or when anything throws. Otherwise it
	 * returns true, even if the server reports that the flag update failed.
	 */
	public static boolean printView(Printplan printplan,String printerName,String sqlwheres,boolean selectPrinterName,String viewId) {
		InputStream inReport=null;
		try{
			String filename=printplan.getFilename();
			
			inReport=new FileInputStream(new File("打印模板"+File.separator+"打印方案"+File.separator+printplan.getFilename()));
			JasperReport jasperReport=(JasperReport)JRLoader.loadObject(inReport);
			Map<String,Object> parameters=new HashMap<String,Object>();
				
			JRParameter[] jRParameters=jasperReport.getParameters();
			// Only user-defined parameters named wheres or sql_wheres receive sqlwheres; every
			// other parameter is left out of the map.
			for(JRParameter jrParameter:jRParameters){
				if(jrParameter.isSystemDefined()){
				}else{
					String paramname=jrParameter.getName();
					if(paramname.equals("wheres")||paramname.equals("sql_wheres")){
						parameters.put(paramname,sqlwheres);
					}
				}
			}
			
			JasperPrint jasperPrint = JasperUtil.getJasperPrint(jasperReport, parameters);
			// A null or page-less print returns false before any printer lookup, so nothing is
			// printed and no flag is updated.
			if(jasperPrint==null||jasperPrint.getPages().size()<1){
				return false;
			}
			EOTJasperViewer.setDefaultLookAndFeelDecorated( false );
			EOTJRPrintServiceExporter printExporter=new EOTJRPrintServiceExporter();
			
			SimplePrintServiceExporterConfiguration config=new SimplePrintServiceExporterConfiguration();
			config.setDisplayPageDialogOnlyOnce(true);//纸张大小和打印方向只显示一次

			// When selectPrinterName is set, a saved choice in the file named
			// viewId_filename_print overrides the printerName argument. That file holds a JSON map
			// keyed filename_name.
			if(selectPrinterName){
				ObjectMapper mapper = new ObjectMapper();
				JsonFactory jsonFactory=new JsonFactory();
				File f=new File("打印模板"+File.separator+"打印方案");
				if(!f.exists()){
					f.mkdirs();
				}
				File file=new File(f,viewId+"_"+filename+"_print");
				if(file.exists()){
					Map readValue = mapper.readValue(file, Map.class);
					if(readValue!=null){
						printerName=readValue.get(filename+"_name").toString();
					}
				}
			}
			
			
			HashAttributeSet hs = new HashAttributeSet();
			hs.add(new PrinterName(printerName, null));
			// A null flavor matches any document type, so only the printer name filters. A null
			// printerName makes the PrinterName constructor throw, which ends in false.
			PrintService[] pss = PrintServiceLookup.lookupPrintServices(null, hs);
			
				// With several matches the first is used; with none, the dialog lets the user pick
				// a printer.
				if(pss!=null&&pss.length>0){
					config.setPrintService(pss[0]);
					config.setDisplayPrintDialog(false);
					
				}else{
					config.setDisplayPrintDialog(true);//未找到指定打印机时弹出打印对话框
				}
			printExporter.setConfiguration(config);
			
			SimpleExporterInput input=new SimpleExporterInput(jasperPrint);
			printExporter.setExporterInput(input);
			
			printExporter.exportReport();
			Boolean[] printStatus = printExporter.getPrintStatus();
			// Saves the name of the service the exporter actually used, which may be a dialog
			// choice, so the next call with the same viewId and template reuses it.
			if(selectPrinterName){
				PrintService printService = printExporter.getPrintService();
				String name = printService.getName();
				Map keymap=new HashMap();
				keymap.put(filename+"_name", name);
				ObjectMapper writemapper = new ObjectMapper();
				File f=new File("打印模板"+File.separator+"打印方案");
				if(!f.exists()){
					f.mkdirs();
				}
				JsonFactory jsonFactory=new JsonFactory();
				File file=new File(f,viewId+"_"+filename+"_print");
				JsonGenerator jsonGenerator=jsonFactory.createGenerator(file, JsonEncoding.UTF8);
				writemapper.writeValue(jsonGenerator, keymap);
			}
			
			if(printStatus!=null){
				// An empty status array or a true first entry counts as printed. A null array
				// skips the update but still returns true.
				if(printStatus.length==0||printStatus[0]){
					//打印完成则更新打印标志
					String tablename=printplan.getTablename();
					String printdatecolumn=printplan.getPrintdatecolumn();
					String printflagcolumn=printplan.getPrintflagcolumn();
					Map<String,Object> params=new HashMap<String,Object>();
					params.put("tablename", tablename);
					params.put("sqlrules", sqlwheres);
					params.put("printflagcolumn", printflagcolumn);
					params.put("printdatecolumn", printdatecolumn);
					// The same sqlwheres that filtered the report is sent as sqlrules, along with
					// the table name and the two column names taken from the print plan.
					Courier respCourier=sendToServer("updateFinishPrint", params, null,viewId);
					Map<String,Object> paramMap=respCourier.getParamMap();
					// A missing paramMap or result counts as success; a result of failed only
					// prints its message.
					if(paramMap==null){
						return true;
					}
					String result=(String) paramMap.get("result");
					if(result==null){
						return true;
					}
					if(result.equals("failed")){
						String message=(String) paramMap.get("message");
						System.out.println(message);
					}
				}
			}
				
			return true;
		}catch(Exception e){
			e.printStackTrace();
			return false;
		}finally{
			// Runs on every path, including the early returns, so the template stream is closed
			// whenever it was opened.
			if(inReport!=null){
				try {
					inReport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * Puts commandId into reqParamMap itself, so a map passed in is changed; a null map is
	 * replaced by a new one.
	 */
	public static Courier sendToServer(String commandId,Map reqParamMap, List entityList,String viewId){
		if(reqParamMap==null){
			reqParamMap=new HashMap();
		}
		reqParamMap.put("commandId", commandId);
		Courier respCourier=sendRequest(commandId,reqParamMap,viewId);
	
		return respCourier;
	}

	/**
	 * Copies every entry into a new Courier's param map and sends it to eotserver, labelled
	 * viewId_commandId.
	 */
	private static Courier sendRequest(String commandId,Map reqParamMap,String viewId){
		Courier reqCourier = new Courier();
		reqCourier.getParamMap().putAll(reqParamMap);
		EOTReqHelper reqHelper = new EOTReqHelper();
		Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver",viewId+"_"+commandId);
		return respCourier;
	}
	/**
	 * Standalone check that lists printers able to take an auto-sensed stream, opens the selection
	 * dialog at 200,200 and prints the chosen service, which is null if the dialog is cancelled.
	 */
	public static void main(String[] args){
		
		HashPrintRequestAttributeSet pras = new HashPrintRequestAttributeSet();
		// 打印格式, AUTOSENSE 将根据文档自动选择打印风格
		DocFlavor flavor = DocFlavor.INPUT_STREAM.AUTOSENSE;
		// 查找所支持上面属性的打印机
		PrintService[] printService = PrintServiceLookup.lookupPrintServices(flavor, pras);
		// 获得默认打印机
		PrintService defaultService = PrintServiceLookup.lookupDefaultPrintService();
		// 展示打印机选择对话框
		// 第一个参数是父窗口，可以为 null
		// x, y 是对话框位置
		// printService 可以选择的打印服务，上面通过 javax.print.PrintServiceLookup 查找到的
		// defaultService 默认的打印服务
		// flavor 打印风格
		// pras 打印属性
		PrintService service = ServiceUI.printDialog(null, 200, 200, printService, defaultService, flavor, pras);
		
		System.out.println(service);
	}
}
