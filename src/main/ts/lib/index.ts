export * from './base';
export * from './duration';
export * from './ingress';
export * from './pod';
export * from './service';
export * from './size';
