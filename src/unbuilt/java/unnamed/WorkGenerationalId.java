/*
 * Pairs a work spec id string with an integer generation. Two instances are equal when sh1.e
 * accepts both ids and the generations match, and toString prints both fields.
 */
package unnamed;

/**
 * Identifies a work spec together with its generation.
 */
public final class WorkGenerationalId {
	public final String workSpecId;
	public final int generation;
	
	public WorkGenerationalId(String workSpecId, int generation) {
		// getClass() makes a null id throw NullPointerException at construction, so hashCode never
		// dereferences null.
		workSpecId.getClass();
		this.workSpecId = workSpecId;
		this.generation = generation;
	}
	
	@Override
	public final boolean equals(Object o) {
		
		if(this == o) {
			return true;
		}
		
		if(!(o instanceof WorkGenerationalId)) {
			return false;
		}
		
		WorkGenerationalId other = (WorkGenerationalId) o;
		
		if(!sh1.e(workSpecId, other.workSpecId)) {
			return false;
		}
		if(generation != other.generation) {
			return false;
		}
		return true;
	}
	
	@Override
	public final int hashCode() {
		// Computes 31 times the id hash plus the generation; for example, id hash 10 and
		// generation 2 give 312, and int overflow wraps.
		int r0 = workSpecId.hashCode() * 31;
		return Integer.hashCode(generation) + r0;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("WorkGenerationalId(workSpecId=");
		sb.append(workSpecId);
		sb.append(", generation=");
		return ConstraintUtil.k(sb, generation, ')');
	}
}
