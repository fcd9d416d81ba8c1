/*
 * Holds the response of the getJingPin call as plain getters and setters. A result object wraps a
 * list of item records, and each record carries one entry's id, names, prices, images and shelf
 * time as raw values.
 */
package com.tellerel.core.activities.kezi.DataBean;

import java.util.List;

public class JingPinBean {

    /**
     * Null until setResult is called, so callers must check it before reading the list.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * Also null until set; for callers, an empty list and a missing list are different cases.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One list item; the field names keep their underscores, and the getters and setters
         * follow them exactly.
         */
        public static class DataBean {

            /**
             * A primitive, so an item whose id was never set reads as 0.
             */
            private int id;
            private String game_Name;
            private String list_Title;
            /**
             * Both prices are kept as strings, so this class does no number parsing or formatting.
             */
            private String old_Price;
            private String new_Price;
            private String game_Icon;
            private String list_Img;
            private String shelf_Time;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getGame_Name() {
                return game_Name;
            }

            public void setGame_Name(String game_Name) {
                this.game_Name = game_Name;
            }

            public String getList_Title() {
                return list_Title;
            }

            public void setList_Title(String list_Title) {
                this.list_Title = list_Title;
            }

            public String getOld_Price() {
                return old_Price;
            }

            public void setOld_Price(String old_Price) {
                this.old_Price = old_Price;
            }

            public String getNew_Price() {
                return new_Price;
            }

            public void setNew_Price(String new_Price) {
                this.new_Price = new_Price;
            }

            public String getGame_Icon() {
                return game_Icon;
            }

            public void setGame_Icon(String game_Icon) {
                this.game_Icon = game_Icon;
            }

            public String getList_Img() {
                return list_Img;
            }

            public void setList_Img(String list_Img) {
                this.list_Img = list_Img;
            }

            public String getShelf_Time() {
                return shelf_Time;
            }

            public void setShelf_Time(String shelf_Time) {
                this.shelf_Time = shelf_Time;
            }
        }
    }
}
