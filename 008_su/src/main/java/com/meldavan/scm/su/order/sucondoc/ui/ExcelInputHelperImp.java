/*
 * Static helpers that read Excel workbooks. .xls files are handled by HSSF and .xlsx files by
 * XSSF, chosen by the exact lowercase extension from getExtensionName. All readers look only at
 * the first sheet and treat row 0 as the header row. Every call opens its own FileInputStream and
 * parses the whole workbook again, so reading N cells through getExcelValue parses the file N
 * times. The getValue overloads turn header and data cells into strings. getCellValueByCell and
 * getCellValue are separate converters that use different date and number patterns.
 */
package com.meldavan.scm.su.order.sucondoc.ui;

import com.meldavan.platform.base.EOTEntity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFDataFormatter;
import org.apache.poi.hssf.usermodel.HSSFDateUtil;
import org.apache.poi.hssf.usermodel.HSSFFormulaEvaluator;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class ExcelInputHelperImp {

	/**
	 * Returns only the non-static fields declared directly on objClass, not inherited ones (the
	 * rows of ExcelSetUpWidget). It returns null when passed EOTEntity itself, so callers must handle null.
	 */
	public static List<Field> getDomainFields(Class objClass) {
		if (objClass.equals(EOTEntity.class))
			return null;
		Field declaredFields[] = objClass.getDeclaredFields();
		List<Field> list = new ArrayList<Field>(Arrays.asList(declaredFields));
		list.removeIf(f -> java.lang.reflect.Modifier.isStatic(f.getModifiers()));

		return list;
	}

	//读取第一个工作表首行各单元格值，并记录列数
		@SuppressWarnings("deprecation")
		public static Map readXls(File file) throws IOException{
			// The result map mixes key types: Integer column indexes map to header strings, and
			// the String key "coloumNum" holds the cell count. Header cells that are null get no
			// entry.
			InputStream is = new FileInputStream(file);
			
		    HSSFWorkbook hssfWorkbook = new HSSFWorkbook(is);
		    Map map = new HashMap();
		    
		    HSSFSheet hssfSheets = hssfWorkbook.getSheetAt(0);
		            HSSFRow hssfRows = hssfSheets.getRow(0);
		            // getPhysicalNumberOfCells counts only cells that exist, and the loop visits
		            // indexes 0 to count-1. With header cells only in A and C the count is 2, so
		            // index 2 (column C) is never read. If row 0 is absent, getRow returns null
		            // and the next call throws.
		            int coloumNum = hssfRows.getPhysicalNumberOfCells();
		            for(int i=0;i<coloumNum;i++){
		            	HSSFCell xs = hssfRows.getCell(i);
		            	if(xs != null ){
		            		String value = getValue(xs);//获取单元格值
		            		map.put(i,value);
		            	}
		            }
		    	map.put("coloumNum", coloumNum);
		        return map;
	}
		
	/**
	 * Same output shape as readXls, for .xlsx workbooks.
	 */
	public static Map readXlsx(File file) throws IOException{
		InputStream is = new FileInputStream(file);
			
		   XSSFWorkbook xssfWorkbook = new XSSFWorkbook(is);
		   Map map = new HashMap();
		    
		            XSSFSheet xssfSheets = xssfWorkbook.getSheetAt(0);
		             XSSFRow xssfRows = xssfSheets.getRow(0);
		             int coloumNum = xssfRows.getPhysicalNumberOfCells();
		             for(int i=0;i<coloumNum;i++){
		            	 XSSFCell xs = xssfRows.getCell(i);
		            	 if(xs != null ){
		             		String value = getValue(xs);//获取单元格值
		             		map.put(i,value);
		            	   }
		            	}
		             map.put("coloumNum", coloumNum);
		    	       return map;
		}
	    
	    /**
	     * Booleans become "true" or "false". Date-formatted numbers become yyyy/MM/dd with the
	     * time dropped. Other numbers are rendered as the cell's display format shows them, so 0.5
	     * formatted as a percentage gives "50%".
	     */
	    public static String getValue(XSSFCell xssfRow){
	    	if(xssfRow.getCellType() == xssfRow.CELL_TYPE_BOOLEAN){
	    		return String.valueOf(xssfRow.getBooleanCellValue());
	    	}else if(xssfRow.getCellType() == HSSFCell.CELL_TYPE_NUMERIC){
		         if (HSSFDateUtil.isCellDateFormatted(xssfRow)) {
		                 SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
		                 double value = xssfRow.getNumericCellValue();
		                 Date date = DateUtil.getJavaDate(value);
		                 return sdf.format(date);
		             }
		             else {// 如果是纯数字
		            	 HSSFDataFormatter dataFormatter = new HSSFDataFormatter();  
		                 return dataFormatter.formatCellValue(xssfRow);
		             }     
			
	    	}else if(xssfRow.getCellType() == HSSFCell.CELL_TYPE_FORMULA){   //读取公式
		        try {   
		          // A formula with a numeric result is returned through String.valueOf(double), so
		          // a result of 6 becomes "6.0". A non-numeric result makes getNumericCellValue
		          // throw IllegalStateException, and the cached text is returned instead.
		          String cellFormula=String.valueOf(xssfRow.getNumericCellValue());   
		          return cellFormula;   
		        } catch(IllegalStateException e) {   
		          return String.valueOf(xssfRow.getRichStringCellValue());   
		        }   	
		         
		    }else{
		    	return String.valueOf(xssfRow.getStringCellValue());
		    }
        }
	    
	    /**
	     * Same conversion as the XSSF overload, but with no formula branch: formula cells fall
	     * through to getStringCellValue.
	     */
	    public static String getValue(HSSFCell hssfRow){
	    	if(hssfRow.getCellType() == hssfRow.CELL_TYPE_BOOLEAN){
	    		return String.valueOf(hssfRow.getBooleanCellValue());
	    	}else if(hssfRow.getCellType() == hssfRow.CELL_TYPE_NUMERIC){
	                // 如果是date类型则 ，获取该cell的date值
	                if (HSSFDateUtil.isCellDateFormatted(hssfRow)) {
	                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
	                    double value = hssfRow.getNumericCellValue();
	                    Date date = DateUtil.getJavaDate(value);
	                    return sdf.format(date);
	                }
	                else {// 如果是纯数字
	               	 HSSFDataFormatter dataFormatter = new HSSFDataFormatter();
	                    return dataFormatter.formatCellValue(hssfRow);
	                }     
	    	}else{
		    	return String.valueOf(hssfRow.getStringCellValue());
	    	}
	    }
	    
	    /**
	     * Returns the text after the last dot: "a.b.xlsx" gives "xlsx". With no dot, or a dot as
	     * the last character, the name comes back unchanged: "data" stays "data" and "report."
	     * stays "report.". Null and "" are returned as is. The callers compare case-sensitively,
	     * so "A.XLS" matches neither branch.
	     */
	    public static String getExtensionName(String filename) { 
	        if ((filename != null) && (filename.length() > 0)) { 
	            int dot = filename.lastIndexOf('.'); 
	            if ((dot >-1) && (dot < (filename.length() - 1))) { 
	                return filename.substring(dot + 1); 
	            } 
	        } 
	        return filename; 
	    }
	    
	    /**
	     * Returns the zero-based index of the last row on the first sheet, so a header plus five
	     * data rows gives 5. The result is -1 for any other extension or when opening or parsing
	     * fails.
	     */
	    public static int getExcelRownum(File file){
			int rownum = -1; 
	    	String filename = getExtensionName(file.getName());
	    	InputStream is ;
	    	try{
	    	 if (filename.equals("xls")) {
			            is = new FileInputStream(file);
			        
					 		HSSFWorkbook hssfWorkbook = new HSSFWorkbook(is);
					 		for(int numSheet=0;numSheet<hssfWorkbook.getNumberOfSheets();numSheet++){
					 		hssfWorkbook.getSheetAt(numSheet);
					 		}
				    HSSFSheet hssfSheet = hssfWorkbook.getSheetAt(0);
				    rownum = hssfSheet.getLastRowNum();
				    return rownum;
	    	 
	    	 }else if(filename.equals("xlsx")){
	    		 	is = new FileInputStream(file);
	    		 	XSSFWorkbook xssfWorkbook = new XSSFWorkbook(is);
			 		for(int numSheet=0;numSheet<xssfWorkbook.getNumberOfSheets();numSheet++){
			 			xssfWorkbook.getSheetAt(numSheet);
			 		}
			    XSSFSheet xssfSheet = xssfWorkbook.getSheetAt(0);
			    rownum = xssfSheet.getLastRowNum();
			    return rownum;
	    	 }
	    	}catch(Exception e)
	  		{
	          	e.printStackTrace();
	  		}
			return rownum;
	    }
	    
	  /**
	   * rowNum and num are zero-based. The result is null for an unsupported extension or a
	   * missing cell. A missing row makes getRow return null, and the resulting exception is
	   * caught, so that case also returns null.
	   */
	  public static String getExcelValue(int rowNum,int num,File file) {
		  String filename = getExtensionName(file.getName());
		  String value = null;
		  InputStream is ;
	    	try{
	    	 if (filename.equals("xls")) {
			            is = new FileInputStream(file);
					 		HSSFWorkbook hssfWorkbook = new HSSFWorkbook(is);
					 		for(int numSheet=0;numSheet<hssfWorkbook.getNumberOfSheets();numSheet++){
					 		hssfWorkbook.getSheetAt(numSheet);
					 		}
				    HSSFSheet hssfSheet = hssfWorkbook.getSheetAt(0);
				    HSSFRow hssfRow = hssfSheet.getRow(rowNum);
				    HSSFCell hs = hssfRow.getCell(num);
				    if(hs!=null){
				    	value = getValue(hs);
				    }
				    return value;
	    	}else if(filename.equals("xlsx")){
	    		 is = new FileInputStream(file);
	    		 	XSSFWorkbook xssfWorkbook = new XSSFWorkbook(is);
			 		for(int numSheet=0;numSheet<xssfWorkbook.getNumberOfSheets();numSheet++){
			 			xssfWorkbook.getSheetAt(numSheet);
			 		}
			    XSSFSheet xssfSheet = xssfWorkbook.getSheetAt(0);
			 			XSSFRow xssfRow = xssfSheet.getRow(rowNum);
			    		XSSFCell xs = xssfRow.getCell(num);
			    	if(xs!=null){
			    		value = getValue(xs);		
			    	}
			    return value;
	    		 
	    	}
	    	}catch(Exception e){
	    	}
			return value;
	    	}
	    
	    
	    /**
	     * Scans the header row for an exact, case-sensitive match. num is overwritten on every
	     * hit, so headers "no","name","no" searched for "no" give 2. The result is -1 when nothing
	     * matches, and also after any caught exception.
	     */
	    public static int getExcelcoloumNum(File file,String columnName) throws IOException {
            int num = -1;
            String filename = getExtensionName(file.getName());
            InputStream is;
            try{
            if (filename.equals("xls")) {
                is = new FileInputStream(file);
                HSSFWorkbook hssfWorkbook = new HSSFWorkbook(is);
                for(int numSheet=0;numSheet<hssfWorkbook.getNumberOfSheets();numSheet++){
                    hssfWorkbook.getSheetAt(numSheet);
                }
                HSSFSheet hssfSheets = hssfWorkbook.getSheetAt(0);
                HSSFRow hssfRows = hssfSheets.getRow(0);
                int coloumNum = hssfRows.getPhysicalNumberOfCells();
                for(int i=0;i<coloumNum;i++){
                        HSSFCell xs = hssfRows.getCell(i);
                        if(xs != null ){
                            String value = getValue(xs);
                            if(value.equals(columnName))
                            num=i;
                           }
                }
                return num;
            }else if(filename.equals("xlsx")){
                is = new FileInputStream(file);
                XSSFWorkbook xssfWorkbook = new XSSFWorkbook(is);
                for(int numSheet=0;numSheet<xssfWorkbook.getNumberOfSheets();numSheet++){
                	xssfWorkbook.getSheetAt(numSheet);
                }
                XSSFSheet xssfSheets = xssfWorkbook.getSheetAt(0);
                 XSSFRow xssfRows = xssfSheets.getRow(0);
                 int coloumNum = xssfRows.getPhysicalNumberOfCells();
                 for(int i=0;i<coloumNum;i++){
                	 XSSFCell xs = xssfRows.getCell(i);
                	 if(xs != null ){
                 		String value = getValue(xs);
                 		if(value.equals(columnName)){
                 		num=i;
                	  }
                	 }
                	}
                 return num;
            }
            }catch(Exception e)
            {
            	e.printStackTrace();
            }
            return num;
		}
	    
	    /**
	     * Gives the physical cell count of the first sheet's header row, or -1 for an unsupported
	     * extension or a failure.
	     */
	    public static int getExcelTotalCells(File file) {
		 	int coloumNum = -1;
		 	String filename = getExtensionName(file.getName());
		 	InputStream is ;
	    	try{
		 	if (filename.equals("xls")) {
		            is = new FileInputStream(file);
		            HSSFWorkbook hssfWorkbook = new HSSFWorkbook(is);
		            HSSFRow hssfRows = hssfWorkbook.getSheetAt(0).getRow(0);
		            coloumNum = hssfRows.getPhysicalNumberOfCells();
	    	}else if(filename.equals("xlsx")){
	    		is = new FileInputStream(file);
	    		XSSFWorkbook xssfWorkbook = new XSSFWorkbook(is);
	    		XSSFRow xssfRows = xssfWorkbook.getSheetAt(0).getRow(0);
	            coloumNum = xssfRows.getPhysicalNumberOfCells();
	    	 }
	    	}catch(Exception e)
	  		{
	          	e.printStackTrace();
	  		}
            return coloumNum;

	    }
	    
	    /**
	     * The workbook is used only to build a formula evaluator. A formula cell is formatted by
	     * the type of its evaluated result, not as type FORMULA.
	     */
	    public static String getCellValueByCell(HSSFWorkbook wb, Cell cell) {
            //判断是否为null或空串
            HSSFFormulaEvaluator evaluator = wb.getCreationHelper().createFormulaEvaluator();
            // Null cells and cells whose text is blank after trimming return "" before any type
            // check.
            if (cell==null||cell.toString().trim().equals("")) {
                return "";
            }

            String cellValue = "";

            int cellType = cell.getCellType();
            if(cellType == Cell.CELL_TYPE_FORMULA){ //表达式类型
                cellType = evaluator.evaluate(cell).getCellType();
            }

            switch (cellType) {
                case Cell.CELL_TYPE_STRING: //字符串类型
                    cellValue = cell.getStringCellValue().trim();
                    cellValue = StringUtils.isEmpty(cellValue) ? "" : cellValue;
                    break;
                case Cell.CELL_TYPE_BOOLEAN:  //布尔类型
                    cellValue = String.valueOf(cell.getBooleanCellValue());
                    break;
                // Dates use yyyy-MM-dd HH:mm:ss. Other numbers keep at most six decimals with
                // trailing zeros dropped: 3.0 gives "3" and 1.23456789 gives "1.234568".
                case Cell.CELL_TYPE_NUMERIC: //数值类型
                    if (HSSFDateUtil.isCellDateFormatted(cell)) { //判断日期类型
                        cellValue =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(cell.getDateCellValue());
                    } else { //否
                        cellValue = new DecimalFormat("#.######").format(cell.getNumericCellValue());
                    }
                    break;
                // Error results and any other type become "".
                default: //其它类型，取空串吧
                    cellValue = "";
                    break;
            }
            return cellValue;
        }
	    
	    /**
	     * Unlike getCellValueByCell, formulas are not evaluated, and numbers are rounded to whole
	     * values.
	     */
	    public static String getCellValue(XSSFCell cell) {
            String value = "";
            switch (cell.getCellType()) {  
            //判断cell类型  
            case HSSFCell.CELL_TYPE_NUMERIC: 
                value = cell.getNumericCellValue() + "";
                // Date-formatted cells replace the raw number with yyyy-MM-dd HH:mm:ss, or with ""
                // when getDateCellValue returns null.
                if (HSSFDateUtil.isCellDateFormatted(cell)) {
                    Date date = cell.getDateCellValue();
                    if (date != null) {
                        value = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
                    } else {
                        value = "";
                    }
                } else {  
                    // The "0" pattern rounds half-even to an integer: 2.6 gives "3" and 2.5 gives
                    // "2".
                    value = new DecimalFormat("0").format(cell.getNumericCellValue());
                }
                break;  
            case HSSFCell.CELL_TYPE_FORMULA: 
                // Returns the formula text itself, such as "SUM(A1:A3)", not its result.
                value = cell.getCellFormula() + "";  
                break;  
            case HSSFCell.CELL_TYPE_STRING: 
                value = cell.getStringCellValue();  
                break;  
            case HSSFCell.CELL_TYPE_BOOLEAN: 
                value = cell.getBooleanCellValue() + "";  
                break;  
            case HSSFCell.CELL_TYPE_BLANK: 
                value = "";  
                break;  
            case HSSFCell.CELL_TYPE_ERROR: 
                value = "非法字符";  
                break;  
            default: 
                value = "未知类型";  
                break;  
            }
            return value;  
        }
	}
