-- Objects of TrService's warehouse routines, re-run at every server start. Statements end at a line holding only ;;

-- wave numbers of the picking screen (TrService.getWaveno): one per batch of fixed dispatch lines
CREATE SEQUENCE IF NOT EXISTS BMS_TR_WAVENO_SEQ START WITH 1 INCREMENT BY 1
;;
