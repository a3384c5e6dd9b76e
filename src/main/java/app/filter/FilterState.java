/*
 * Holds twenty-two int fields and two boolean fields, each with a getter and a setter that read or
 * store it directly. No setter checks a range or a relation between fields, so negative counts, a
 * minimum above its maximum or trip settings that contradict each other are stored as given. Every
 * field reads as the Java default of 0 or false until it is set, and no access is synchronized.
 */
package app.filter;

/**
 * Plain holder of search and filter values, used by CalendarConfig as its settings store.
 */
public class FilterState {

    /**
     * The adult, baby, child, infant and parent counts are independent of each other, and no total
     * or upper limit is kept here.
     */
    private int adultCount;
    private int babyCount;
    private int childCount;
    /**
     * departDay and returnDay are separate ints, and nothing keeps returnDay at or after
     * departDay.
     */
    private int departDay;
    private int infantCount;
    private int journeyIndex;
    /**
     * maxHour and minHour form a range that is never checked: minHour 20 with maxHour 6 is stored
     * as is, and readers must handle that case.
     */
    private int maxHour;
    private int minHour;
    private int originId;
    /**
     * pageNumber and pageSize start at 0, so a reader that divides by pageSize must handle the
     * zero case.
     */
    private int pageNumber;
    private int pageSize;
    private int parentCount;
    /**
     * priceFrom and priceTo are stored unchecked, so priceFrom may exceed priceTo.
     */
    private int priceFrom;
    private int priceTo;
    private int quantity;
    private int resultCount;
    private int returnDay;
    private int seatCount;
    /**
     * Any int is accepted here; what each value means is left to the readers.
     */
    private int sortType;
    /**
     * tripType and roundTrip are kept separately, and setting one does not update the other.
     */
    private int tripType;
    private int unitCount;
    private int vehicleClass;
    private boolean roundTrip;
    private boolean showWeekends;

    /**
     * Each getter returns its field directly, so a value read before any set call is 0.
     */
    public int getAdultCount() {
        return adultCount;
    }

    public void setAdultCount(int adultCount) {
        this.adultCount = adultCount;
    }

    public int getBabyCount() {
        return babyCount;
    }

    public void setBabyCount(int babyCount) {
        this.babyCount = babyCount;
    }

    public int getChildCount() {
        return childCount;
    }

    public void setChildCount(int childCount) {
        this.childCount = childCount;
    }

    public int getDepartDay() {
        return departDay;
    }

    public void setDepartDay(int departDay) {
        this.departDay = departDay;
    }

    public int getInfantCount() {
        return infantCount;
    }

    public void setInfantCount(int infantCount) {
        this.infantCount = infantCount;
    }

    public int getJourneyIndex() {
        return journeyIndex;
    }

    public void setJourneyIndex(int journeyIndex) {
        this.journeyIndex = journeyIndex;
    }

    public int getMaxHour() {
        return maxHour;
    }

    public void setMaxHour(int maxHour) {
        this.maxHour = maxHour;
    }

    public int getMinHour() {
        return minHour;
    }

    public void setMinHour(int minHour) {
        this.minHour = minHour;
    }

    public int getOriginId() {
        return originId;
    }

    public void setOriginId(int originId) {
        this.originId = originId;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getParentCount() {
        return parentCount;
    }

    public void setParentCount(int parentCount) {
        this.parentCount = parentCount;
    }

    public int getPriceFrom() {
        return priceFrom;
    }

    public void setPriceFrom(int priceFrom) {
        this.priceFrom = priceFrom;
    }

    public int getPriceTo() {
        return priceTo;
    }

    public void setPriceTo(int priceTo) {
        this.priceTo = priceTo;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getResultCount() {
        return resultCount;
    }

    public void setResultCount(int resultCount) {
        this.resultCount = resultCount;
    }

    public int getReturnDay() {
        return returnDay;
    }

    public void setReturnDay(int returnDay) {
        this.returnDay = returnDay;
    }

    public int getSeatCount() {
        return seatCount;
    }

    public void setSeatCount(int seatCount) {
        this.seatCount = seatCount;
    }

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public int getTripType() {
        return tripType;
    }

    public void setTripType(int tripType) {
        this.tripType = tripType;
    }

    public int getUnitCount() {
        return unitCount;
    }

    public void setUnitCount(int unitCount) {
        this.unitCount = unitCount;
    }

    public int getVehicleClass() {
        return vehicleClass;
    }

    public void setVehicleClass(int vehicleClass) {
        this.vehicleClass = vehicleClass;
    }

    /**
     * Reads only the flag and ignores tripType.
     */
    public boolean isRoundTrip() {
        return roundTrip;
    }

    public void setRoundTrip(boolean roundTrip) {
        this.roundTrip = roundTrip;
    }

    public boolean isShowWeekends() {
        return showWeekends;
    }

    public void setShowWeekends(boolean showWeekends) {
        this.showWeekends = showWeekends;
    }
}
