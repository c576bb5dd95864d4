package random_numbers.task;

/**<p>Instances are a container for the counted triple permutations.</p>
 */
public final class TripleCounts {
	
	/**The count of triple permutations 123.*/
	private int triple123Count = 0;
	
	/**The count of triple permutations 132.*/
	private int triple132Count = 0;
	
	/**The count of triple permutations 213.*/
	private int triple213Count = 0;
	
	/**The count of triple permutations 231.*/
	private int triple231Count = 0;
	
	/**The count of triple permutations 312.*/
	private int triple312Count = 0;
	
	/**The count of triple permutations 321.*/
	private int triple321Count = 0;
	
	/**The count of permutations which are none of the triple permutations 123 through 321.*/
	private int tripleOtherCount = 0;
	
	/**The total count of triple permutations.*/
	private int totalCount = 0;
	
	@Override
    public final boolean equals(Object obj) {
        if(obj == this) {
            return true;
        } else {
            if(!(obj instanceof TripleCounts)) {
                return false;
            } else {
                final TripleCounts other = (TripleCounts)obj;
                // totalCount is not compared. Every incr method also raises totalCount, so it
                // always equals the sum of the seven compared counts.
                if((triple123Count == other.triple123Count) && (triple132Count == other.triple132Count) && (triple213Count == other.triple213Count) && (triple231Count == other.triple231Count) && (triple312Count == other.triple312Count) && (triple321Count == other.triple321Count) && (tripleOtherCount == other.tripleOtherCount)) {
                    return true;
                } else {
                    return false;
                }
            }
        }
    }
	
	@Override
    public final int hashCode() {
        // Uses the same seven fields as equals, so equal instances have equal hash codes. int
        // overflow simply wraps.
        int result = 17;
        result = 37 * result + this.triple123Count;
        result = 37 * result + this.triple132Count;
        result = 37 * result + this.triple213Count;
        result = 37 * result + this.triple231Count;
        result = 37 * result + this.triple312Count;
        result = 37 * result + this.triple321Count;
        result = 37 * result + this.tripleOtherCount;
        return result;
    }
    
    @Override
	public final String toString() {
        // The output opens with a line break after '[' and puts all fields on one line.
        return this.getClass().getName() + "[\n"
        		+ "triple123Count=" + triple123Count + ","
        		+ "triple132Count=" + triple132Count + ","
        		+ "triple213Count=" + triple213Count + ","
        		+ "triple231Count=" + triple231Count + ","
        		+ "triple312Count=" + triple312Count + ","
        		+ "triple321Count=" + triple321Count + ","
        		+ "tripleOtherCount=" + tripleOtherCount + ","
        		+ "totalCount=" + totalCount + "]";
	}
	
	/**@return the count of triples 123
	 */
	public final int getTriple123Count() {
		return triple123Count;
	}
	
	/**
	 * Each incr method raises its own count and totalCount together. This keeps totalCount equal
	 * to the sum of all seven counts.
	 */
	public final void incrTriple123Count() {
		triple123Count++;
		totalCount++;
	}
	
	/**@return the count of triples 132
	 */
	public final int getTriple132Count() {
		return triple132Count;
	}
	
	public final void incrTriple132Count() {
		triple132Count++;
		totalCount++;
	}
	
	/**@return the count of triples 213
	 */
	public final int getTriple213Count() {
		return triple213Count;
	}
	
	public final void incrTriple213Count() {
		triple213Count++;
		totalCount++;
	}
	
	/**@return the count of triples 231
	 */
	public final int getTriple231Count() {
		return triple231Count;
	}
	
	public final void incrTriple231Count() {
		triple231Count++;
		totalCount++;
	}
	
	/**@return the count of triples 312
	 */
	public final int getTriple312Count() {
		return triple312Count;
	}
	
	public final void incrTriple312Count() {
		triple312Count++;
		totalCount++;
	}
	
	/**@return the count of triples 321
	 */
	public final int getTriple321Count() {
		return triple321Count;
	}
	
	public final void incrTriple321Count() {
		triple321Count++;
		totalCount++;
	}
	
	/**@return the count of all other triple permutations that are none of the listed above
	 */
	public final int getTripleOtherCount() {
		return tripleOtherCount;
	}
	
	public final void incrTripleOtherCount() {
		tripleOtherCount++;
		totalCount++;
	}
	
	/**@return the total count of all triple permutations inside the according sequence of states.
	 */
	public final int getTotalCount() {
		// Always the sum of the six permutation counts and tripleOtherCount.
		return totalCount;
	}

}
